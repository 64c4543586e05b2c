/*
 * Shared listener that, once a MediaPlayer finishes preparing, turns on looping and starts
 * playback, so the clip repeats until stopped.
 */
package app.home;

import android.media.MediaPlayer;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final LoopingPreparedListener INSTANCE;

    static {
        INSTANCE = new LoopingPreparedListener();
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }
}
