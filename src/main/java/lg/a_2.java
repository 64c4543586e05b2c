/*
 * SafeIterableMap with a HashMap index from key to node, which makes lookup and contains
 * hash-based; putIfAbsent and remove keep the index in step with the list.
 */
package lg;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class a_2<K, V> extends SafeIterableMap<K, V> {
    // Entries indexed by key for direct lookup
    public HashMap<K, c_2<K, V>> e = new HashMap<>();

    @Override
    public final c_2<K, V> a(K k) {
        return this.e.get(k);
    }

    public final boolean contains(K k) {
        return this.e.containsKey(k);
    }

    @Override
    public final V putIfAbsent(@NonNull K k, @NonNull V v) {
        c_2<K, V> find = a(k);
        if (find != null) {
            return find.b;
        }
        this.e.put(k, i(k, v));
        return null;
    }

    @Override
    public final V remove(@NonNull K k) {
        // super.remove finds the node through the index, so the key is dropped from e only after
        // that call.
        V v = super.remove(k);
        this.e.remove(k);
        return v;
    }
}
