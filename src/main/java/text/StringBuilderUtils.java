package text;

/** An R8-outlined StringBuilder chain under the name that the code calls: append an int, then a char, and build. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
