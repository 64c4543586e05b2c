/*
 * Static argument checks that return their input unchanged, so they can wrap an expression inline.
 */
package app.util;

import androidx.annotation.NonNull;

public final class Preconditions {

    /**
     * Negative values throw IllegalArgumentException with no message. Zero passes.
     */
    public static int checkNonNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        } else {
            return i;
        }
    }

    @NonNull
    public static <T> T checkNotNull(T t, @NonNull Object message) {
        // The message goes through String.valueOf, so a null message becomes the text "null"
        // instead of failing.
        if (t == null) {
            throw new NullPointerException(String.valueOf(message));
        } else {
            return t;
        }
    }

}
