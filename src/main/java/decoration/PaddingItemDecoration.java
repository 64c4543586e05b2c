package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads every item of a list by padding before it, along the list's orientation, so the first item
 * is also kept off the list's edge; the last item gets padding plus lastPadding after it.
 */
public final class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    public final int padding;
    public final int lastPadding;

    public PaddingItemDecoration(int padding, int lastPadding) {
        this.padding = padding;
        this.lastPadding = lastPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        int trailing = position == state.getItemCount() - 1 ? padding + lastPadding : 0;
        if (horizontal) {
            outRect.set(padding, 0, trailing, 0);
        } else {
            outRect.set(0, padding, 0, trailing);
        }
    }
}
