/*
 * Runs once, on the first layout of a bottom sheet's content view, and opens the sheet fully. It
 * sets the enclosing BottomSheetBehavior's peek height to the parent's measured height and makes
 * the sheet skip the collapsed state. The listener removes itself on that first call.
 */
package app.menu;

import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import runtime.Intrinsics;

public final class BottomSheetLayoutListener implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.g(view, "view");
        // Removing the listener first means later relayouts of the same view don't reach this code
        // again.
        view.removeOnLayoutChangeListener(this);
        ViewParent parent = view.getParent();
        View parentView = (View) (!(parent instanceof View) ? null : parent);
        // Only CoordinatorLayout params are used; a parent that isn't a View, or has other params,
        // leaves the sheet unchanged.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((parentView != null ? parentView.getLayoutParams() : null) instanceof CoordinatorLayout.LayoutParams ? parentView.getLayoutParams() : null);
        if (params != null) {
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior != null && (behavior instanceof BottomSheetBehavior)) {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                // Example: a parent measured at 640 px gives a 640 px peek height, so the peeking
                // position already shows the whole sheet.
                bottomSheetBehavior.setPeekHeight(parentView.getMeasuredHeight());
                bottomSheetBehavior.setSkipCollapsed(true);
            }
        }
    }
}
