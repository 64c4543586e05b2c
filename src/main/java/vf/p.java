package vf;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code kotlin.collections.CollectionsKt} under R8's name: {@code j} is {@code collectionSizeOrDefault}. */
public final class p {
    private p() {
    }

    public static <T> int j(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
