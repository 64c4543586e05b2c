/*
 * Map that reports no entries: get returns null for every key and size returns 0, whatever array
 * the constructor stored.
 */
package app.media;

public final class EmptyMap<K, V> extends ImmutableMap<K, V> {
    public final transient Object[] entries;
    public static final EmptyMap EMPTY = new EmptyMap(new Object[0]);

    public EmptyMap(Object[] objArr) {
        this.entries = objArr;
    }

    @Override
    public final V get(Object obj) {
        return null;
    }

    @Override
    public final int size() {
        return 0;
    }
}
