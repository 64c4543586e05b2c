/*
 * Animator callbacks that step a WaveLineIndicator forward by one position, using the length of
 * its barOffsets array as the count. The start only wraps the position and redraws. At the end,
 * progress is reset to 0, the position advances, the indicator is redrawn and its animator field
 * is set to null.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norrebex.gradientmusic.view.WaveLineIndicator;
import kotlin.jvm.internal.Intrinsics;


public final class WaveLineForwardListener extends AnimatorListenerAdapter {
    public final WaveLineIndicator indicator;

    public WaveLineForwardListener(WaveLineIndicator waveLiveIndicator) {
        this.indicator = waveLiveIndicator;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        WaveLineIndicator waveLiveIndicator = this.indicator;
        waveLiveIndicator.setPosition(waveLiveIndicator.getPosition() % this.indicator.barOffsets.length);
        this.indicator.invalidate();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        WaveLineIndicator waveLiveIndicator = this.indicator;
        waveLiveIndicator.progress = 0.0f;
        // With 5 bar offsets, position 4 wraps around to 0.
        waveLiveIndicator.setPosition((waveLiveIndicator.getPosition() + 1) % this.indicator.barOffsets.length);
        this.indicator.invalidate();
        this.indicator.animator = null;
    }
}
