/*
 * Reports to a PositionListener the adapter position that a SnapHelper would snap a RecyclerView
 * to, but only when that position differs from the last one recorded. The behavior field chooses
 * when the check runs: 1 after every scroll step, 2 only when the scroll state becomes 0 (idle),
 * and any other value never reports.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import kotlin.jvm.internal.Intrinsics;


public final class SnapPositionScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public int behavior;
    public PositionListener listener;
    public int lastPosition;

    public SnapPositionScrollListener(SnapHelper snapHelper, int behavior, PositionListener listener) {
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.listener = listener;
        // Starting at -1 means the first check reports only when an actual snap view is found.
        this.lastPosition = -1;
    }

    public final void dispatchSnapPosition(RecyclerView recyclerView) {
        SnapHelper snapHelper = this.snapHelper;
        Intrinsics.checkNotNullParameter(snapHelper, "<this>");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Adapter position of the view the snap helper would snap to, or -1 if there is none.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int position = -1;
        if (layoutManager != null) {
            View findSnapView = snapHelper.findSnapView(layoutManager);
            if (findSnapView != null) {
                position = layoutManager.getPosition(findSnapView);
            }
        }
        // The new position is recorded even when no listener is set, so a listener attached later
        // hears only later changes.
        if (this.lastPosition != position) {
            PositionListener positionListener = this.listener;
            if (positionListener != null) {
                positionListener.onPositionChanged(position);
            }
            this.lastPosition = position;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (this.behavior == 2 && newState == 0) {
            dispatchSnapPosition(recyclerView);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (this.behavior == 1) {
            dispatchSnapPosition(recyclerView);
        }
    }
}
