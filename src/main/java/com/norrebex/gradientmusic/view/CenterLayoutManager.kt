package com.norrebex.gradientmusic.view

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class CenterLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context, RecyclerView.HORIZONTAL, false) {
        smoothScroller = CenterSmoothScroller(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        smoothScroller = CenterSmoothScroller(context)
    }

    /**
     * Reused on every measure so no Rect is allocated per child.
     */
    private val childRect: Rect = Rect()

    /**
     * Both constructors set this before L0 can use it, and one instance is reused for every call.
     */
    private lateinit var smoothScroller: RecyclerView.SmoothScroller

    override fun L0(recyclerView: RecyclerView, position: Int) {
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    // Sizes children along the main axis so that centerThreshold + 0.5 of them fit,
    // or all of them when there are no more than centerThreshold items.
    override fun W(view: View) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        e(view, childRect)
        val decorationWidthUsed = childRect.left + 0 + childRect.right
        val decorationHeightUsed = childRect.top + 0 + childRect.bottom
        val widthUsed = lp.leftMargin + lp.rightMargin + N() + M() + decorationWidthUsed
        val widthSpec = if (r == RecyclerView.HORIZONTAL) {
            // With 700 px left after N() and M() and centerThreshold 3, each child gets 700 / 3.5
            // = 200 px, so half of a fourth child shows.
            View.MeasureSpec.makeMeasureSpec(
                if (H() > centerThreshold) ((p - N() - M()) / (centerThreshold + 0.5f)).roundToInt()
                else ((p - N() - M()).toDouble() / H()).roundToInt(),
                View.MeasureSpec.EXACTLY
            )
        } else {
            RecyclerView.LayoutManager.getChildMeasureSpec(
                p,
                n,
                widthUsed,
                lp.width,
                false
            )
        }
        val heightUsed = lp.topMargin + lp.bottomMargin + L() + O() + decorationHeightUsed
        // The vertical path always splits the height evenly by H(), with no centerThreshold check.
        val heightSpec = if (r == RecyclerView.VERTICAL) {
            View.MeasureSpec.makeMeasureSpec(
                ((q - L() - O()).toDouble() / H()).roundToInt(),
                View.MeasureSpec.EXACTLY
            )
        } else {
            RecyclerView.LayoutManager.getChildMeasureSpec(
                q,
                o,
                heightUsed,
                lp.height,
                false
            )
        }
        view.measure(widthSpec, heightSpec)
    }

    override fun f(): Boolean = H() > centerThreshold

    override fun g(): Boolean = false

    var centerThreshold: Int = 3

    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? = super.computeScrollVectorForPosition(targetPosition)

        // Offset that puts the view's center on the box's center
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Centres the view in the box and ignores snapPreference. For example, box 0..1000 and
            // view 100..300 give 500 - 200 = 300. Odd spans round down by integer division.
            return (boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2))
        }

        /**
         * This is milliseconds per pixel. At 400 dpi that is 0.25 ms, so 1000 px take about 250
         * ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 100f / displayMetrics.densityDpi
    }
}
