/*
 * Gives Java callers Kotlin's list operations by name. Each returns a List built by the stdlib and
 * leaves its argument unchanged.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's kotlin.collections.CollectionsKt under the name that the code calls it by; each member hands on to it. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /**
     * The sort is stable, so elements that the comparator calls equal keep their input order.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * A negative n throws IllegalArgumentException. An n above the size gives every element; for
     * example, take on 3 elements with n = 5 gives 3.
     */
    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> filterNotNull(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
