package uf;

/** Kotlin's {@code kotlin.Lazy} under the name that the code uses, as {@link LazyKt} hands it back. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
