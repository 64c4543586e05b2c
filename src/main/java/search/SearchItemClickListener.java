/*
 * Forwards a tap to the listener's onItemClicked with whatever item the view holder holds at tap
 * time. A reused holder therefore reports its current item, not the one it had when the listener
 * was built.
 */
package search;

import android.view.View;

import y.Intrinsics;

public final class SearchItemClickListener implements View.OnClickListener {

    public final SearchItemViewHolder holder;
    public final SearchItemListener listener;

    public SearchItemClickListener(
            SearchItemViewHolder holder,
            SearchItemListener listener
    ) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        SearchItemViewHolder viewHolder = holder;
        SearchItemListener itemClickedListener = listener;
        Intrinsics.g(viewHolder, "this$0");
        Intrinsics.g(itemClickedListener, "$itemClickedListener");

        SearchListItem item = viewHolder.item;
        // If the holder has no item yet, the tap is ignored.
        if (item != null) {
            itemClickedListener.onItemClicked(item);
        }
    }
}
