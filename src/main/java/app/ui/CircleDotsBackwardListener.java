/*
 * Animator callbacks that step a CircleDotsIndicator back by one position. The position is
 * decremented modulo the item count as soon as the animation starts. When it ends, the progress
 * offset is cleared, the position is wrapped again, the indicator is redrawn and its animator
 * field is set to null.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norrebex.gradientmusic.view.CircleDotsIndicator;

public final class CircleDotsBackwardListener extends AnimatorListenerAdapter {
    public final CircleDotsIndicator indicator;

    public CircleDotsBackwardListener(CircleDotsIndicator circleDotsIndicator) {
        this.indicator = circleDotsIndicator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        CircleDotsIndicator circleDotsIndicator = this.indicator;
        // With 5 items, position 3 becomes 2 here, before any frame is drawn.
        circleDotsIndicator.setPosition((circleDotsIndicator.getPosition() - 1) % this.indicator.getItemCount());
        this.indicator.invalidate();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        CircleDotsIndicator circleDotsIndicator = this.indicator;
        circleDotsIndicator.progressOffset = 0.0f;
        circleDotsIndicator.setPosition(circleDotsIndicator.getPosition() % this.indicator.getItemCount());
        this.indicator.invalidate();
        this.indicator.animator = null;
    }
}
