/*
 * Provides shared building blocks for map views: a structural map equality check, a map base that
 * lazily caches its entry-set and values views, and set and collection views that take size,
 * emptiness and membership from a backing map. Bulk removals first try the inherited
 * AbstractCollection path. Only if that throws UnsupportedOperationException do they fall back to
 * collecting keys and editing the map's key set. The entry-set code casts itself to
 * MultimapBase.MapImpl and its EntrySetImpl, so any other subclass fails with ClassCastException
 * when those casts run.
 */
package collections;

import com.google.j2objc.annotations.Weak;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import proto.ProtoTag;
import utils.ArrayUtils;

public final class Maps {
    /**
     * Two maps are equal when their entry sets are equal, so the concrete map class and iteration
     * order do not matter; a non-map argument, including null, gives false.
     */
    public static boolean equalsImpl(Map<?, ?> map, Object object) {
        if (map == object) {
            return true;
        }
        if (object instanceof Map) {
            Map<?, ?> map2 = (Map<?, ?>)object;
            return map.entrySet().equals(map2.entrySet());
        }
        return false;
    }

    public abstract static class MapBase<K, V>
    extends AbstractMap<K, V> {
        /**
         * Transient, so a deserialized map starts with null here and builds a new view on its next
         * entrySet call.
         */
        public transient MultimapBase.MapImpl.EntrySetImpl entrySetCache;
        public transient MapValues<K, V> valuesCache;

        @Override
        public final Set<Map.Entry<K, V>> entrySet() {
            // Built on the first call and reused afterwards; the cast below means only
            // MultimapBase.MapImpl subclasses can call this without a ClassCastException.
            MultimapBase.MapImpl.EntrySetImpl entrySetBase = this.entrySetCache;
            if (entrySetBase == null) {
                MultimapBase.MapImpl mapImpl = (MultimapBase.MapImpl)this;
                entrySetBase = this.entrySetCache = mapImpl.new EntrySetImpl();
            }
            return (Set<Map.Entry<K, V>>)(Set)entrySetBase;
        }

        @Override
        public final Collection<V> values() {
            MapValues<K, V> mapValues = this.valuesCache;
            if (mapValues == null) {
                // Created on first use with this map as its backing map, then returned from the
                // cache on later calls.
                this.valuesCache = mapValues = new MapValues<>(this);
            }
            return mapValues;
        }
    }

    /**
     * Entry-set base whose clear, isEmpty and size all go to the outer map of EntrySetImpl;
     * subclasses must supply contains.
     */
    public abstract static class EntrySetBase<K, V>
    extends SetUtils.ImprovedAbstractSet<Map.Entry<K, V>> {
        @Override
        public final void clear() {
            ((MultimapBase.MapImpl.EntrySetImpl)this).outer.clear();
        }

        @Override
        public abstract boolean contains(Object object);

        @Override
        public final boolean isEmpty() {
            return ((MultimapBase.MapImpl.EntrySetImpl)this).outer.isEmpty();
        }

        @Override
        public final boolean removeAll(Collection<?> collection) {
            try {
                // The null check comes before super, so a null argument throws
                // NullPointerException instead of reaching either path.
                Objects.requireNonNull(collection);
                return super.removeAll(collection);
            }
            catch (UnsupportedOperationException unsupportedOperationException) {
                // The fallback removes elements one by one, and changed ends up true if any single
                // removal altered the set.
                boolean changed = false;
                Iterator<?> iterator = collection.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    changed |= ((MultimapBase.MapImpl.EntrySetImpl)this).remove(obj);
                }
                return changed;
            }
        }

        @Override
        public final boolean retainAll(Collection<?> collection) {
            try {
                Objects.requireNonNull(collection);
                return super.retainAll(collection);
            }
            catch (UnsupportedOperationException unsupportedOperationException) {
                // Capacity for a hash set expected to hold the given number of keys
                int n = collection.size();
                // Small sizes get one extra slot, so 2 gives 3; a negative size is passed to
                // checkNonNegative under the label expectedSize.
                if (n < 3) {
                    ArrayUtils.checkNonNegative(n, "expectedSize");
                    n++;
                } else if (n < 1073741824) {
                    // Dividing by the 0.75 default load factor and adding one lets n keys fit
                    // without a resize; for example, 10 keys give 14.33, truncated to 14.
                    n = (int)((float)n / 0.75f + 1.0f);
                } else {
                    // From 2^30 keys upward, the capacity is capped at Integer.MAX_VALUE.
                    n = Integer.MAX_VALUE;
                }
                HashSet set = new HashSet(n);
                for (Object obj : collection) {
                    // Only keys of entries actually present in this set are kept; non-entries and
                    // absent entries add nothing, so their keys are dropped from the map.
                    if (!this.contains(obj) || !(obj instanceof Map.Entry)) continue;
                    set.add(((Map.Entry)obj).getKey());
                }
                // Retaining on the key set removes every map entry whose key was not collected
                // above.
                return ((MultimapBase.MapImpl.EntrySetImpl)this).outer.keySet().retainAll(set);
            }
        }

        @Override
        public final int size() {
            return ((MultimapBase.MapImpl.EntrySetImpl)this).outer.size();
        }
    }

    /**
     * Key-set view that answers membership, size and emptiness straight from the backing map.
     */
    public static class MapKeySet<K, V>
    extends SetUtils.ImprovedAbstractSet<K> {
        @Weak
        public final Map<K, V> map;

        public MapKeySet(Map<K, V> map) {
            Objects.requireNonNull(map);
            this.map = map;
        }

        @Override
        public final boolean contains(Object object) {
            return this.map.containsKey(object);
        }

        @Override
        public final boolean isEmpty() {
            return this.map.isEmpty();
        }

        @Override
        public final int size() {
            return this.map.size();
        }
    }

    /**
     * Values view over a map: contains uses containsValue, and iteration wraps the map's entry-set
     * iterator in ValueIterator.
     */
    public static final class MapValues<K, V>
    extends AbstractCollection<V> {
        @Weak
        public final Map<K, V> map;

        public MapValues(Map<K, V> map) {
            Objects.requireNonNull(map);
            this.map = map;
        }

        @Override
        public final void clear() {
            this.map.clear();
        }

        @Override
        public final boolean contains(Object object) {
            return this.map.containsValue(object);
        }

        @Override
        public final boolean isEmpty() {
            return this.map.isEmpty();
        }

        @Override
        public final Iterator<V> iterator() {
            return (Iterator<V>)new ValueIterator(this.map.entrySet().iterator());
        }

        @Override
        public final boolean remove(Object object) {
            try {
                return super.remove(object);
            }
            catch (UnsupportedOperationException unsupportedOperationException) {
                // The fallback removes the key of only the first entry whose value matches under
                // ProtoTag.equal, so other entries holding the same value stay.
                for (Map.Entry<K, V> entry : this.map.entrySet()) {
                    if (!ProtoTag.equal(object, entry.getValue())) continue;
                    K key = entry.getKey();
                    this.map.remove(key);
                    return true;
                }
                return false;
            }
        }

        @Override
        public final boolean removeAll(Collection<?> collection) {
            try {
                Objects.requireNonNull(collection);
                return super.removeAll(collection);
            }
            catch (UnsupportedOperationException unsupportedOperationException) {
                // Keys are gathered first and removed after the loop, so the map is not changed
                // while its entry set is being iterated.
                HashSet<K> hashSet = new HashSet<K>();
                for (Map.Entry<K, V> entry : this.map.entrySet()) {
                    V v = entry.getValue();
                    if (!collection.contains(v)) continue;
                    K key = entry.getKey();
                    hashSet.add(key);
                }
                return this.map.keySet().removeAll(hashSet);
            }
        }

        @Override
        public final boolean retainAll(Collection<?> collection) {
            try {
                Objects.requireNonNull(collection);
                return super.retainAll(collection);
            }
            catch (UnsupportedOperationException unsupportedOperationException) {
                // Keeps only entries whose value is in the collection; for example, {a=1, b=2}
                // retained against [1] leaves only a.
                HashSet<K> hashSet = new HashSet<K>();
                for (Map.Entry<K, V> entry : this.map.entrySet()) {
                    V v = entry.getValue();
                    if (!collection.contains(v)) continue;
                    K key = entry.getKey();
                    hashSet.add(key);
                }
                return this.map.keySet().retainAll(hashSet);
            }
        }

        @Override
        public final int size() {
            return this.map.size();
        }
    }

}
