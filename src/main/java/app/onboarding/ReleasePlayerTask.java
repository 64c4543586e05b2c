package app.onboarding;

import android.media.MediaPlayer;

import app.audio.AudioPlayer;

/**
 * Same release as onCleared, in a form that can be posted. A second run finds the field null and
 * does nothing.
 */
public final class ReleasePlayerTask implements Runnable {

    public final OnboardingViewModel viewModel;

    @Override
    public final void run() {
        AudioPlayer audioPlayer = this.viewModel.audioPlayer;
        if (audioPlayer != null) {
            MediaPlayer mediaPlayer = (MediaPlayer) audioPlayer.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            audioPlayer.mediaPlayer = null;
        }
    }

    public ReleasePlayerTask(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
