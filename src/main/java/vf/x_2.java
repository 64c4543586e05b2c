package vf;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

/**
 * Kotlin's {@code kotlin.collections.CollectionsKt} under R8's name: {@code B} is {@code reversed},
 * {@code C} is {@code sortedWith}, {@code M} is {@code withIndex}, {@code p} is {@code elementAt}.
 */
public final class x_2 {
    private x_2() {
    }

    public static <T> List<T> B(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static <T> List<T> C(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> Iterable<IndexedValue<T>> M(Iterable<? extends T> iterable) {
        return CollectionsKt.withIndex(iterable);
    }

    public static <T> T p(Iterable<? extends T> iterable, int index) {
        return CollectionsKt.elementAt(iterable, index);
    }

    public static <T> T r(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> List<T> D(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
