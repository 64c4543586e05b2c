package app.audio;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Holds the onboarding music player. The player is created and released by its users; play and
 * pause act on it only while it is set.
 */
public final class AudioPlayer {
    public final Context context;
    public MediaPlayer player;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    public final void play() {
        MediaPlayer player = this.player;
        if (player != null) {
            player.start();
        }
    }

    public final void pause() {
        MediaPlayer player = this.player;
        if (player != null) {
            player.pause();
        }
    }
}
