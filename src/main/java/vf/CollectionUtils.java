package vf;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code kotlin.collections.CollectionsKt} under the name that the code calls it by; each member hands on to it. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
