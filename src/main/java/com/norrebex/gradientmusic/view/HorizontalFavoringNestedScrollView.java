/*
 * A NestedScrollView that, while a touch has moved less than touchSlop vertically from where it
 * went down, declines to intercept and also asks its parent not to intercept, so a horizontally
 * scrolling child keeps the gesture. Once vertical travel reaches the slop, normal
 * NestedScrollView interception applies. Tracking starts only for a down event inside the first
 * child's visible bounds, and an up event releases the parent's hold.
 */
package com.norrebex.gradientmusic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import y.Intrinsics;

public final class HorizontalFavoringNestedScrollView extends NestedScrollView {
    public int touchStartY;
    public int activePointerId;
    public int touchSlop;

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent ev) {
        Intrinsics.g(ev, "ev");
        // Masked actions: 0 down, 1 up, 2 move; all others go straight to the superclass.
        switch (ev.getActionMasked()) {
            default: {
                break;
            }
            case 2: {
                if (this.activePointerId == -1) {
                    break;
                }
                final int pointerIndex = ev.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    break;
                }
                ev.getX(pointerIndex);
                final int deltaY = (int)ev.getY(pointerIndex) - this.touchStartY;
                final int touchSlop = this.touchSlop;
                // At or beyond the slop the gesture counts as a vertical scroll and the superclass
                // decides.
                if (Math.abs(deltaY) >= touchSlop) {
                    break;
                }
                // small vertical movement: let the parent keep the gesture
                final ViewParent parent = this.getParent();
                if (parent != null) {
                    // This request stays in force until the up event clears it.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
            case 1: {
                final ViewParent parent2 = this.getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(false);
                }
                this.activePointerId = -1;
                break;
            }
            case 0: {
                final int touchY = (int)ev.getY();
                final int touchX = (int)ev.getX();
                boolean insideChild = false;
                if (this.getChildCount() > 0) {
                    final int scrollY = this.getScrollY();
                    final View child = this.getChildAt(0);
                    // The child's top and bottom are shifted by scrollY so they are compared in
                    // on-screen coordinates.
                    if (touchY >= child.getTop() - scrollY && touchY < child.getBottom() - scrollY && touchX >= child.getLeft() && touchX < child.getRight()) {
                        insideChild = true;
                    }
                }
                if (insideChild) {
                    this.touchStartY = touchY;
                    this.activePointerId = ev.getPointerId(0);
                    break;
                }
                this.activePointerId = -1;
                return super.onInterceptTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public HorizontalFavoringNestedScrollView(final Context context, final AttributeSet set) {
        super(context, set);
        // The slop is 40 dp (unit 1 is dip) converted to pixels, for example 80 px at density 2.0.
        this.touchSlop = (int)TypedValue.applyDimension(1, 40.0f, this.getResources().getDisplayMetrics());
    }
}
