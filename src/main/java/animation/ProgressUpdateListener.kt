/*
 * Pushes each animated value into one of two views, picked by type: 0 sets a ProgressBar's Int
 * progress, any other value sets a CircleDotsIndicator's Float offset.
 */
package animation

import android.animation.ValueAnimator
import android.view.View
import android.widget.ProgressBar
import com.norrebex.gradientmusic.view.CircleDotsIndicator

class ProgressUpdateListener(private val view: View, private val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when(type) {
            // The animator's value type must match the branch, or the cast throws.
            0 -> (view as ProgressBar).progress = valueAnimator.animatedValue as Int
            else -> {
                (view as CircleDotsIndicator).progressOffset = valueAnimator.animatedValue as Float
                // Redraw is needed because only the field was assigned.
                view.invalidate()
            }
        }
    }
}
