package qg;

import kotlin.text.StringsKt;

/**
 * Kotlin's {@code kotlin.text.StringsKt} under R8's name: {@code f} is {@code endsWith},
 * {@code m} is {@code startsWith}, {@code k} is {@code replace} (case-sensitive).
 */
public final class r_2 {
    private r_2() {
    }

    public static boolean f(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean m(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String k(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
