package vf;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's {@code kotlin.collections.CollectionsKt} under R8's name: {@code e}/{@code f} are
 * {@code listOf(vararg)}, {@code h} is {@code throwCountOverflow}, {@code i} is {@code throwIndexOverflow}.
 */
public final class o_2 {
    private o_2() {
    }

    @SafeVarargs
    public static <T> List<T> e(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> f(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void h() {
        CollectionsKt.throwCountOverflow();
    }

    public static void i() {
        CollectionsKt.throwIndexOverflow();
    }
}
