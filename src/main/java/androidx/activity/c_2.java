package androidx.activity;

import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;

import app.di.PlaybackViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The app's small runnables that R8 merged under this name, one per kind: 9 publishes
 * PlaybackViewModel's playback position and runs again 100 ms later while the view model is
 * attached; 10 runs a Function0 action (an animation's end action).
 */
public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                PlaybackViewModel viewModel = (PlaybackViewModel) target;
                PlaybackStateCompat state = viewModel.playbackState;
                long position = state.getPosition();
                // While playing, the position runs on from the last update at the playback speed.
                if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    long elapsed = SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime();
                    position = (long) (elapsed * state.getPlaybackSpeed() + position);
                }
                if (position != viewModel.lastPosition) {
                    viewModel.lastPosition = position;
                    viewModel.positionLiveData.postValue(position);
                }
                if (viewModel.isAttached) {
                    viewModel.handler.postDelayed(new c_2(viewModel, 9), 100L);
                }
                return;
            }
            default:
                ((Function0<?>) target).invoke();
        }
    }
}
