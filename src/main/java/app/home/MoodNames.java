/*
 * Names mood ids 1 and 2; any other id gives the text "null".
 */
package app.home;

public final class MoodNames {

    public static String getMoodName(int i) {
        return i == 1 ? "EVERY_MOOD" : i == 2 ? "CHORES" : "null";
    }
}
