package vf;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's kotlin.collections.MapsKt.mapOf(pair) under the name that the code calls it by. */
public final class SingleEventMapKt {
    private SingleEventMapKt() {
    }

    public static <K, V> Map<K, V> singleEventMap(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
