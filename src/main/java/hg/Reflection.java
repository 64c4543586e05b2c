package hg;

import kotlin.reflect.KClass;

/** Kotlin's {@code kotlin.jvm.internal.Reflection} under the name that the code uses: {@code a} is {@code getOrCreateKotlinClass}. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass a(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
