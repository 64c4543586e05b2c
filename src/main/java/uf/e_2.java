package uf;

import kotlin.jvm.functions.Function0;

/** Kotlin's {@code kotlin.LazyKt} under R8's name: {@code b} is {@code lazy(initializer)}; each member hands on to the real one. */
public final class e_2 {
    private e_2() {
    }

    public static <T> d_2<T> b(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new d_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
