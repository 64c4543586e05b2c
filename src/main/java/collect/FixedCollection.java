package collect;

/** Guava's ImmutableCollection.Builder growth rule (package-private there) under the name that BoundTask calls. */
public final class FixedCollection {
    private FixedCollection() {
    }

    public static final class Builder {
        private Builder() {
        }

        /** Grows by half plus one, or to the next power of two at or above minCapacity; overflow gives Integer.MAX_VALUE. */
        public static int expandedCapacity(int oldCapacity, int minCapacity) {
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }
}
