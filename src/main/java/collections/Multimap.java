/*
 * Declares a multimap that can be viewed as a map of value collections.
 */
package collections;

import java.util.Collection;
import java.util.Map;

public interface Multimap<K, V> {
    public Map<K, Collection<V>> asMap();
}
