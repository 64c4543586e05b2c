package r;

import androidx.collection.ArrayMap;

/** androidx.collection's {@code ArrayMap} under the name that the code uses; each member hands on to it. */
public class a_2<K, V> extends ArrayMap<K, V> {

    public a_2() {
        super();
    }

    public a_2(int capacity) {
        super(capacity);
    }

    public K h(int index) {
        return keyAt(index);
    }

    public V l(int index) {
        return valueAt(index);
    }
}
