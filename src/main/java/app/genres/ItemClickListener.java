/*
 * One click listener serves three row kinds. type picks how holder and listener are cast. Each
 * branch reads the holder's current item at click time and forwards it only when the row has been
 * bound.
 */
package app.genres;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.di.MediaItemData;
import app.home.MediaItemActionListener;
import app.home.MediaItemViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import search.SearchItemListener;
import search.SearchItemViewHolder;
import search.SearchListItem;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object listener;
    /**
     * 0 is a genre row, 1 is a media item row, and any other value is a search row.
     */
    public final int type;

    /**
     * A holder or listener of the wrong class for the type fails with ClassCastException at click
     * time, not here.
     */
    public ItemClickListener(RecyclerView.ViewHolder holder, Object listener, int i) {
        this.type = i;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Genre rows call the Function1 from GenreAdapter with the bound GenreItemData.
                GenreViewHolder this$0 = (GenreViewHolder) this.holder;
                Function1 itemClickedListener = (Function1) this.listener;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(itemClickedListener, "$itemClickedListener");
                GenreItemData genreItemData = this$0.item;
                // A row clicked before its first bind has a null item and is ignored.
                if (genreItemData != null) {
                    itemClickedListener.invoke(genreItemData);
                    return;
                }
                return;
            // Media rows forward the bound MediaItemData to onItemClicked.
            case 1:
                MediaItemViewHolder this$02 = (MediaItemViewHolder) this.holder;
                MediaItemActionListener itemClickedListener2 = (MediaItemActionListener) this.listener;
                int i = MediaItemViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(itemClickedListener2, "$itemClickedListener");
                MediaItemData mediaItemData = this$02.item;
                if (mediaItemData != null) {
                    itemClickedListener2.onItemClicked(mediaItemData);
                    return;
                }
                return;
            // Every other type treats the holder as a search row and hands its SearchListItem to
            // onItemLongClicked from this click.
            default:
                SearchItemViewHolder this$03 = (SearchItemViewHolder) this.holder;
                SearchItemListener itemClickedListener3 = (SearchItemListener) this.listener;
                int i2 = SearchItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(itemClickedListener3, "$itemClickedListener");
                SearchListItem searchListItem = this$03.item;
                if (searchListItem != null) {
                    itemClickedListener3.onItemLongClicked(searchListItem);
                    return;
                }
                return;
        }
    }
}
