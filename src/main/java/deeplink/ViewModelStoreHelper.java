package deeplink;

/**
 * The deep link type, an enum that R8 turned into an int: 1 = TRACK, 2 = ARTIST, 3 = GENRE,
 * 4 = UNKNOWN (ordinal + 1; 0 stands for null). typeOf = valueOf, typeName = name.
 */
public final class ViewModelStoreHelper {
    private static final String[] NAMES = {"TRACK", "ARTIST", "GENRE", "UNKNOWN"};

    private ViewModelStoreHelper() {
    }

    /** valueOf: the type named {@code name}; throws IllegalArgumentException for any other name. */
    public static int typeOf(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant DeepLinkType." + name);
    }

    /** name: the constant's name, "null" for 0. */
    public static String typeName(int type) {
        return type == 0 ? "null" : NAMES[type - 1];
    }

    /** The null check of a non-null parameter of this type. */
    public static void checkType(int type, String paramName) {
        if (type == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + paramName);
        }
    }
}
