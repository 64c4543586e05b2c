package uf;

import kotlin.jvm.functions.Function0;

/** Kotlin's {@code kotlin.LazyKt} under the name that the code calls it by ({@code b} is R8's name for {@code lazy}); each member hands on to the real one. */
public final class LazyKt {
    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new Lazy<T>() {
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

    public static <T> Lazy<T> b(Function0<? extends T> initializer) {
        return lazy(initializer);
    }
}
