/*
 * Animator callbacks that step a WaveLineIndicator back by one position, using the length of its
 * barOffsets array as the count. The position is decremented at animation start. When the
 * animation ends, progress is reset to 0, the position is wrapped into range again, the indicator
 * is redrawn and its animator field is set to null.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norrebex.gradientmusic.view.WaveLineIndicator;
import kotlin.jvm.internal.Intrinsics;


public final class WaveLineBackwardListener extends AnimatorListenerAdapter {
    public final WaveLineIndicator indicator;

    public WaveLineBackwardListener(WaveLineIndicator waveLiveIndicator) {
        this.indicator = waveLiveIndicator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        WaveLineIndicator waveLiveIndicator = this.indicator;
        // With 5 bar offsets, position 3 becomes 2 here, as soon as the animation starts.
        waveLiveIndicator.setPosition((waveLiveIndicator.getPosition() - 1) % this.indicator.barOffsets.length);
        this.indicator.invalidate();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        WaveLineIndicator waveLiveIndicator = this.indicator;
        waveLiveIndicator.progress = 0.0f;
        waveLiveIndicator.setPosition(waveLiveIndicator.getPosition() % this.indicator.barOffsets.length);
        this.indicator.invalidate();
        this.indicator.animator = null;
    }
}
