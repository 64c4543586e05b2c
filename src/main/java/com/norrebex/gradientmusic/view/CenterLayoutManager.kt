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
     * Both constructors set this before smoothScrollToPosition can use it, and each call replaces it with a new instance.
     */
    private lateinit var smoothScroller: RecyclerView.SmoothScroller

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        smoothScroller = CenterSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    // Sizes children along the main axis so that centerThreshold + 0.5 of them fit,
    // or all of them when there are no more than centerThreshold items.
    override fun measureChildWithMargins(view: View, widthUsedByParent: Int, heightUsedByParent: Int) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        calculateItemDecorationsForChild(view, childRect)
        val decorationWidthUsed = childRect.left + 0 + childRect.right
        val decorationHeightUsed = childRect.top + 0 + childRect.bottom
        val widthUsed = lp.leftMargin + lp.rightMargin + paddingLeft + paddingRight + decorationWidthUsed
        val widthSpec = if (orientation == RecyclerView.HORIZONTAL) {
            // With 700 px left after the paddings and centerThreshold 3, each child gets 700 / 3.5
            // = 200 px, so half of a fourth child shows.
            View.MeasureSpec.makeMeasureSpec(
                if (itemCount > centerThreshold) ((width - paddingLeft - paddingRight) / (centerThreshold + 0.5f)).roundToInt()
                else ((width - paddingLeft - paddingRight).toDouble() / itemCount).roundToInt(),
                View.MeasureSpec.EXACTLY
            )
        } else {
            RecyclerView.LayoutManager.getChildMeasureSpec(
                width,
                widthMode,
                widthUsed,
                lp.width,
                false
            )
        }
        val heightUsed = lp.topMargin + lp.bottomMargin + paddingTop + paddingBottom + decorationHeightUsed
        // The vertical path always splits the height evenly by itemCount, with no centerThreshold check.
        val heightSpec = if (orientation == RecyclerView.VERTICAL) {
            View.MeasureSpec.makeMeasureSpec(
                ((height - paddingTop - paddingBottom).toDouble() / itemCount).roundToInt(),
                View.MeasureSpec.EXACTLY
            )
        } else {
            RecyclerView.LayoutManager.getChildMeasureSpec(
                height,
                heightMode,
                heightUsed,
                lp.height,
                false
            )
        }
        view.measure(widthSpec, heightSpec)
    }

    override fun canScrollHorizontally(): Boolean = itemCount > centerThreshold

    override fun canScrollVertically(): Boolean = false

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
