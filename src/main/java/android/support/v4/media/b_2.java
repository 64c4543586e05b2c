package android.support.v4.media;

/** An R8 outline under the name that the code calls: a {@code StringBuilder} that starts with the given text. */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
