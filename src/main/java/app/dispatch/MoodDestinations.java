package app.dispatch;

/** The home screen's entry to the chores mood player. */
public final class MoodDestinations {
    public static final i5.d_2 PLAYER = dispatch.MoodPlayerArgs.INSTANCE;

    private MoodDestinations() {
    }
}
