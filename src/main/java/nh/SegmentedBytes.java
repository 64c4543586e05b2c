package nh;

/** okio's SegmentedByteString (its segments and their end-offset directory) under the name that the code reads; okio keeps those fields package-private. */
public final class SegmentedBytes {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedBytes(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
