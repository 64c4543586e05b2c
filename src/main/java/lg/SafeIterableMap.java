/*
 * Insertion-ordered map kept as a doubly linked list of fixed entries, whose iterators stay usable
 * when entries are removed mid-walk. Each iterator handed out is registered in the weak map c.
 * Before unlinking an entry, remove passes it to f.a on each registered iterator so the iterator
 * can step past it. Appending goes through i, which does not check for duplicates, so callers look
 * the key up first, as putIfAbsent does.
 */
package lg;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    // Iterators that are notified when an entry is removed
    public WeakHashMap<f<K, V>, Boolean> c = new WeakHashMap<>();
    // First entry
    public c_2<K, V> a;
    // Last entry
    public c_2<K, V> b;
    // Number of entries
    public int d = 0;

    /**
     * Bounded iterator that walks from b to the end entry a, with c stepping forward and b
     * stepping backward in the direction a subclass chooses.
     */
    public abstract static class e_2<K, V> implements Iterator, f<K, V> {
        // Entry returned by the next call to next()
        public c_2<K, V> b;
        // Entry at which the iteration ends
        public c_2<K, V> a;

        public e_2(c_2<K, V> start, c_2<K, V> end) {
            this.a = end;
            this.b = start;
        }

        @Override
        public final boolean hasNext() {
            return this.b != null;
        }

        /**
         * Example: walking A, B, C ascending with next B and end C, removing C pulls the end back
         * to B, so B is still returned and the walk stops there; removing B instead advances next
         * to C.
         */
        @Override
        public final void a(@NonNull c_2<K, V> entry) {
            if (this.a == entry && entry == this.b) {
                this.b = null;
                this.a = null;
            }
            c_2<K, V> node = this.a;
            if (node == entry) {
                this.a = b(node);
            }
            c_2<K, V> next = this.b;
            if (next == entry) {
                c_2<K, V> end = this.a;
                this.b = next != end && end != null ? c(next) : null;
            }
        }

        @Override
        public final Object next() {
            c_2<K, V> node = this.b;
            c_2<K, V> end = this.a;
            // Once the end entry has been returned b becomes null, so hasNext is false and any
            // further call returns null.
            this.b = node != end && end != null ? c(node) : null;
            return node;
        }

        // Steps one entry in the iteration direction
        public abstract c_2<K, V> c(c_2<K, V> node);

        // Steps one entry against the iteration direction
        public abstract c_2<K, V> b(c_2<K, V> node);
    }

    public interface f<K, V> {
        void a(@NonNull c_2<K, V> node);
    }

    /**
     * List node that serves as a map entry: a is the key, b the value, c and d the links. Key and
     * value are fixed, so setValue always throws.
     */
    public static final class c_2<K, V> implements Map.Entry<K, V> {
        @NonNull
        public final K a;
        // Following entry
        public c_2<K, V> c;
        // Preceding entry
        public c_2<K, V> d;
        @NonNull
        public final V b;

        public c_2(@NonNull K key, @NonNull V value) {
            this.a = key;
            this.b = value;
        }

        @Override
        @NonNull
        public final K getKey() {
            return this.a;
        }

        @Override
        @NonNull
        public final V getValue() {
            return this.b;
        }

        @Override
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return ((Object) this.a) + "=" + ((Object) this.b);
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof c_2)) {
                return false;
            }
            c_2 node = (c_2) obj;
            // Equality ignores the links and compares key and value; hashCode XORs the same two
            // hashes so that it agrees with equals.
            if (!this.a.equals(node.a) || !this.b.equals(node.b)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.a.hashCode() ^ this.b.hashCode();
        }
    }

    /**
     * Ascending steps forward along c and backward along d; the descending class below swaps the
     * two.
     */
    public static final class AscendingIterator<K, V> extends e_2<K, V> {
        public AscendingIterator(c_2<K, V> start, c_2<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final c_2<K, V> b(c_2<K, V> node) {
            return node.d;
        }

        @Override
        public final c_2<K, V> c(c_2<K, V> node) {
            return node.c;
        }
    }

    public static final class DescendingIterator<K, V> extends e_2<K, V> {
        public DescendingIterator(c_2<K, V> start, c_2<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final c_2<K, V> b(c_2<K, V> node) {
            return node.c;
        }

        @Override
        public final c_2<K, V> c(c_2<K, V> node) {
            return node.d;
        }
    }

    // Iterator that also returns entries added after it was created
    public final class d_2 implements Iterator, f<K, V> {
        // True while iteration has not yet started
        public boolean b = true;
        // Entry returned last
        public c_2<K, V> a;

        /**
         * Before the first next() this is true only if the map has a head. Afterwards it reads the
         * live c link of the last returned entry, so entries appended later are still reached.
         */
        @Override
        public final boolean hasNext() {
            if (this.b) {
                if (SafeIterableMap.this.a == null) {
                    return false;
                }
                return true;
            } else if (this.a == null || this.a.c == null) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * If the last returned entry is removed, the iterator steps back to the entry before it,
         * or, when there is none, returns to the not-started state. Example: after returning head
         * A, removing A makes the next call return the new head B.
         */
        @Override
        public final void a(@NonNull c_2<K, V> entry) {
            c_2<K, V> node = this.a;
            if (entry == node) {
                this.a = node.d;
                this.b = this.a == null;
            }
        }

        @Override
        public final Object next() {
            c_2<K, V> node;
            if (this.b) {
                this.b = false;
                node = SafeIterableMap.this.a;
            } else {
                if (this.a != null) {
                    node = this.a.c;
                } else {
                    node = null;
                }
            }
            this.a = node;
            return this.a;
        }
    }

    /**
     * Linear scan from the head that compares keys with equals; returns null when the key is
     * absent.
     */
    public c_2<K, V> a(K k) {
        for (c_2<K, V> node = this.a; node != null; node = node.c) {
            if (node.a.equals(k)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Appends the new node at the tail and increments the count d; in an empty map the node also
     * becomes the head.
     */
    public final c_2<K, V> i(@NonNull K k, @NonNull V v) {
        c_2<K, V> node = new c_2<>(k, v);
        this.d++;
        c_2<K, V> node2 = this.b;
        if (node2 == null) {
            this.a = node;
        } else {
            node2.c = node;
            node.d = node2;
        }
        this.b = node;
        return node;
    }

    public V remove(@NonNull K k) {
        c_2<K, V> find = a(k);
        if (find == null) {
            return null;
        }
        this.d--;
        // Iterators are notified before unlinking because they read the removed node's c and d
        // links to move past it.
        if (!this.c.isEmpty()) {
            Iterator<f<K, V>> it = this.c.keySet().iterator();
            while (it.hasNext()) {
                it.next().a(find);
            }
        }
        // The neighbours are rewired, and head a or tail b moves when the removed node was at an
        // end. Returns null when the key is absent.
        c_2<K, V> node = find.d;
        c_2<K, V> node2 = find.c;
        if (node != null) {
            node.c = node2;
        } else {
            this.a = node2;
        }
        c_2<K, V> node3 = find.c;
        if (node3 != null) {
            node3.d = find.d;
        } else {
            this.b = node;
        }
        find.c = null;
        find.d = null;
        return find.b;
    }

    @NonNull
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Registration lets removals adjust this iterator; weak keys let iterators that are no
        // longer referenced drop out of c.
        AscendingIterator ascendingIterator = new AscendingIterator(this.a, this.b);
        this.c.put(ascendingIterator, false);
        return ascendingIterator;
    }

    public final SafeIterableMap<K, V>.d_2 c() {
        d_2 snapshotIterator = new d_2();
        this.c.put(snapshotIterator, false);
        return snapshotIterator;
    }

    /**
     * If the key exists, its current value is kept and returned; otherwise the pair is appended
     * and null is returned.
     */
    public V putIfAbsent(@NonNull K k, @NonNull V v) {
        c_2<K, V> find = a(k);
        if (find != null) {
            return find.b;
        }
        i(k, v);
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // Sizes are compared first, then entries pairwise in insertion order, so the same pairs
        // held in a different order make the maps unequal.
        if (this.d != safeIterableMap.d) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<Map.Entry<K, V>> it2 = safeIterableMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry<K, V> next = it.next();
            Map.Entry next2 = it2.next();
            if ((next == null && next2 != null) || (next != null && !next.equals(next2))) {
                return false;
            }
        }
        if (it.hasNext() || it2.hasNext()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The sum of entry hashes does not depend on order.
        int i = 0;
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            i += it.next().hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        // Example: keys k1 and k2 holding v1 and v2 print as [k1=v1, k2=v2].
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
