package hg;

import kotlin.reflect.KClass;

/** Kotlin's {@code kotlin.jvm.internal.Reflection} under R8's name: {@code a} is {@code getOrCreateKotlinClass}. */
public final class w_2 {
    private w_2() {
    }

    public static KClass a(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
