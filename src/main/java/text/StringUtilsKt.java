package text;

import kotlin.text.StringsKt;

/** Kotlin's kotlin.text.StringsKt under the name that the code calls it by; each member hands on to it. */
public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String capitalize(String text) {
        return StringsKt.capitalize(text);
    }
}
