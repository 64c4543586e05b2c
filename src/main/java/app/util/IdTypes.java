package app.util;

/**
 * The kinds of id that a play request names. The code keeps an id type as an int, ordinal + 1 (as
 * R8 unboxed the enum): Playlist.mediaIdType; 4 is FLOW and 6 is UNKNOWN.
 */
public enum IdTypes {
    TRACK,
    ARTIST,
    GENRE,
    FLOW,
    CHORES,
    UNKNOWN;

    /** The int form of the constant with this name; an unknown name throws IllegalArgumentException. */
    public static int fromName(String name) {
        return valueOf(name).ordinal() + 1;
    }

    /** The constant that an int form stands for. */
    public static IdTypes of(int idType) {
        return values()[idType - 1];
    }
}
