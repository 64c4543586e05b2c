/*
 * Each method passes its arguments to Kotlin's kotlin.jvm.internal.Intrinsics under a one-letter
 * or a full name, so each check fails with that class's exceptions.
 */
package y;

/** Kotlin's {@code kotlin.jvm.internal.Intrinsics} under the name that the code calls it by; each member hands on to it. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * g, like checkNotNullParameter, throws a NullPointerException naming the parameter when value
     * is null.
     */
    public static void g(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * f, like checkNotNullExpressionValue, fails when the named expression produced null.
     */
    public static void f(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * p always throws, reporting a lateinit property read before it was set.
     */
    public static void p(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * a is null-aware equality: two nulls are equal, otherwise first.equals(second) decides.
     */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * d throws a NullPointerException with no name when value is null.
     */
    public static void d(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
