/*
 * Animator callbacks that step a CircleDotsIndicator forward by one position. The start only wraps
 * the current position into range and redraws. The step itself happens at the end, after the
 * progress offset is reset to 0, and the indicator's animator field is then set to null.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norrebex.gradientmusic.view.CircleDotsIndicator;

public final class CircleDotsForwardListener extends AnimatorListenerAdapter {
    public final CircleDotsIndicator indicator;

    public CircleDotsForwardListener(CircleDotsIndicator circleDotsIndicator) {
        this.indicator = circleDotsIndicator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        CircleDotsIndicator circleDotsIndicator = this.indicator;
        circleDotsIndicator.setPosition(circleDotsIndicator.getPosition() % this.indicator.getItemCount());
        this.indicator.invalidate();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        CircleDotsIndicator circleDotsIndicator = this.indicator;
        circleDotsIndicator.progressOffset = 0.0f;
        // With 5 items, position 4 wraps around to 0.
        circleDotsIndicator.setPosition((circleDotsIndicator.getPosition() + 1) % this.indicator.getItemCount());
        this.indicator.invalidate();
        this.indicator.animator = null;
    }
}
