package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space between the items of a list, along the list's orientation: each item after the first
 * is moved by spacing, and the last item gets lastSpacing after it (room for a bar that overlaps
 * the end of the list).
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int lastSpacing;

    public SpacingItemDecoration(int spacing, int lastSpacing) {
        this.spacing = spacing;
        this.lastSpacing = lastSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        int leading = position > 0 ? spacing : 0;
        int trailing = position == state.getItemCount() - 1 ? lastSpacing : 0;
        if (horizontal) {
            outRect.set(leading, 0, trailing, 0);
        } else {
            outRect.set(0, leading, 0, trailing);
        }
    }
}
