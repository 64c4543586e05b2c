/*
 * Holds one row of the search list. The constructor pulls each view out of an ItemSearchBinding
 * once, so binding code can reach the views without further lookups. It also wires the row's click
 * handlers to the given SearchItemListener. The mutable item field carries the row's current
 * SearchListItem, and SearchItemClickListener reads it when a tap arrives rather than capturing it
 * at construction.
 */
package search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.binding.ItemSearchBinding;
import app.genres.ItemClickListener;
import y.Intrinsics;

public final class SearchItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final ConstraintLayout titleContainer;
    public final ConstraintLayout moreContainer;
    public final ConstraintLayout mediaContainer;
    public final TextView sectionTitleView;
    public final MaterialButton moreButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView albumArtView;
    public final LottieAnimationView itemStateView;
    public final View itemBackground;
    public final ImageView proLabelView;
    public final ImageView menuView;

    /**
     * Left null by the constructor; SearchItemClickListener ignores taps until it is set.
     */
    public SearchListItem item;

    public SearchItemViewHolder(
            ItemSearchBinding binding,
            SearchItemListener itemClickedListener
    ) {
        // rootView becomes this holder's itemView, the view that RecyclerView reuses.
        super(binding.rootView);

        Intrinsics.g(itemClickedListener, "itemClickedListener");

        ConstraintLayout searchItemTitle = binding.searchItemTitle;
        Intrinsics.f(searchItemTitle, "binding.searchItemTitle");
        titleContainer = searchItemTitle;

        ConstraintLayout searchItemMore = binding.searchItemMore;
        Intrinsics.f(searchItemMore, "binding.searchItemMore");
        moreContainer = searchItemMore;

        ConstraintLayout searchItemMedia = binding.searchItemMedia;
        Intrinsics.f(searchItemMedia, "binding.searchItemMedia");
        mediaContainer = searchItemMedia;

        TextView sectionTitle = binding.sectionTitle;
        Intrinsics.f(sectionTitle, "binding.sectionTitle");
        sectionTitleView = sectionTitle;

        MaterialButton moreButtonView = binding.moreButton;
        Intrinsics.f(moreButtonView, "binding.moreButton");
        this.moreButton = moreButtonView;

        TextView title = binding.title;
        Intrinsics.f(title, "binding.title");
        titleView = title;

        TextView subtitle = binding.subtitle;
        Intrinsics.f(subtitle, "binding.subtitle");
        subtitleView = subtitle;

        ImageView albumArt = binding.albumArt;
        Intrinsics.f(albumArt, "binding.albumArt");
        albumArtView = albumArt;

        LottieAnimationView itemState = binding.itemState;
        Intrinsics.f(itemState, "binding.itemState");
        itemStateView = itemState;

        View itemBg = binding.itemBg;
        Intrinsics.f(itemBg, "binding.itemBg");
        itemBackground = itemBg;

        ImageView proLabel = binding.proLabel;
        Intrinsics.f(proLabel, "binding.proLabel");
        proLabelView = proLabel;

        ImageView menu = binding.menu;
        Intrinsics.f(menu, "binding.menu");
        menuView = menu;

        // Only taps on the media container, not the whole row, reach onItemClicked through
        // SearchItemClickListener.
        binding.searchItemMedia.setOnClickListener(new SearchItemClickListener(this, itemClickedListener));
        // The menu icon uses a separate ItemClickListener, built with this holder, the same
        // listener and the value 2.
        binding.menu.setOnClickListener(new ItemClickListener(this, itemClickedListener, 2));
    }
}
