package collection;

/** Kotlin's {@code kotlin.collections.CollectionsKt} under the name that the code calls it by. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** Kotlin's {@code Iterable.asIterable()}: inline-only in the stdlib, it hands back the receiver itself. */
    @SuppressWarnings("unchecked")
    public static <T> Iterable<T> asIterable(Iterable<? extends T> iterable) {
        return (Iterable<T>) iterable;
    }
}
