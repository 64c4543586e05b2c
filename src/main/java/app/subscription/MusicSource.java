/*
 * Shared prepared-listener that turns looping on and starts playback as soon as a MediaPlayer
 * finishes preparing.
 */
package app.subscription;

import android.media.MediaPlayer;

public final class MusicSource implements MediaPlayer.OnPreparedListener {
    public static final MusicSource INSTANCE = new MusicSource();

    public MusicSource() {
    }

    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }
}
