package qg;

import kotlin.text.StringsKt;

/** Kotlin's {@code kotlin.text.StringsKt} under R8's name: {@code J} is {@code trim}. */
public final class v_2 {
    private v_2() {
    }

    public static CharSequence J(CharSequence text) {
        return StringsKt.trim(text);
    }
}
