package vf;

import kotlin.collections.MapsKt;

/** Kotlin's {@code kotlin.collections.MapsKt} under R8's name: {@code a} is {@code mapCapacity}. */
public final class h0_2 {
    private h0_2() {
    }

    public static int a(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
