/*
 * Thirteen source kinds, each carrying a lowercase text key equal to its name; a Playlist records
 * one of them.
 */
package app.assets;

public enum MediaSourceType {
    UNKNOWN("unknown"),
    RADIO("radio"),
    FLOW("flow"),
    CHORES("chores"),
    PLAYER("player"),
    GENRE("genre"),
    ARTIST("artist"),
    ALBUM("album"),
    LOADED("loaded"),
    FAVORITES("favorites"),
    TRENDING("trending"),
    DEEPLINK("deeplink"),
    SEARCH("search");
    public final String key;

    MediaSourceType(String key) {
        this.key = key;
    }
}
