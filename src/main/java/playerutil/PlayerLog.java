package playerutil;

import com.google.android.exoplayer2.util.Log;

/** ExoPlayer's VideoFrameReleaseHelper warning under the name that TaggedDispatcher calls, through ExoPlayer's Log. */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void warn() {
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
    }
}
