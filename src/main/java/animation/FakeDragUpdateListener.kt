/*
 * Turns an animator's absolute Int values into per-frame pixel deltas that drive a ViewPager2 fake
 * drag, keeping the last seen value in a caller-shared IntRef.
 */
package animation

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class FakeDragUpdateListener(private val previousValue: Ref.IntRef,
                             private val viewPager: ViewPager2
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentValue = animation.animatedValue as Int
        // For animated values 0, 30, 75 this yields 30 then 45, which are negated before dragging.
        val currentPxToDrag = (currentValue - previousValue.element).toFloat()

        viewPager.fakeDragBy(-currentPxToDrag)

        previousValue.element = currentValue
}
}
