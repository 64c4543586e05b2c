package strings;

/** An R8-outlined StringBuilder chain under the name that the code calls: append an int, then a string, and build. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
