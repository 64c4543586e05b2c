package text;

import kotlin.text.StringsKt;

/** Kotlin's kotlin.text.StringsKt under the name that the code calls it by; each member hands on to it. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static java.util.List<String> split(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        // As Kotlin's split$default: mask bit 4 means limit was left at its default, 0.
        return StringsKt.split(text, delimiters, false, (defaultsMask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean matches(String first, String second) {
        return StringsKt.equals(first, second, false);
    }
}
