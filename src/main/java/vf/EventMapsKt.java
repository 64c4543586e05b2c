package vf;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's kotlin.collections.MapsKt.mapOf(vararg pairs) under the name that the code calls it by. */
public final class EventMapsKt {
    private EventMapsKt() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> eventMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
