/*
 * Releases the view model's current MediaPlayer and clears the reference, the same steps onCleared
 * performs. Whichever of the two runs second finds null and skips release.
 */
package app.onboarding;

import android.media.MediaPlayer;

import app.audio.AudioPlayer;

public final class ReleasePlayerTask implements Runnable {

    public final OnboardingViewModel viewModel;

    @Override
    public final void run() {
        AudioPlayer audioPlayer = this.viewModel.audioPlayer;
        if (audioPlayer != null) {
            MediaPlayer mediaPlayer = (MediaPlayer) audioPlayer.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            audioPlayer.player = null;
        }
    }

    public ReleasePlayerTask(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
