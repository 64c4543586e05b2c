/*
 * Feeds animated values to a view according to type: 0 sets an Int background color, anything else
 * sets a WaveLineIndicator's Float progress.
 */
package animation

import android.animation.ValueAnimator
import android.view.View
import com.norrebex.gradientmusic.view.WaveLineIndicator

class ViewUpdateListener(private val view: View, private val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when(type) {
            0 -> view.setBackgroundColor(valueAnimator.animatedValue as Int)
            else -> {
                (view as WaveLineIndicator).progress = valueAnimator.animatedValue as Float
                // Forces a redraw with the new progress.
                view.invalidate()
            }
        }
    }
}
