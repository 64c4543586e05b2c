package uf;

/** Kotlin's {@code kotlin.Lazy} under R8's name, as {@link e_2#b} hands it back. */
public interface d_2<T> extends kotlin.Lazy<T> {
}
