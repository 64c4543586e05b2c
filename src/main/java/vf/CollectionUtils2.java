package vf;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code kotlin.collections.CollectionsKt} under the name that the code calls it by; each member hands on to it. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> List<T> reversed(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }
}
