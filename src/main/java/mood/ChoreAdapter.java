/*
 * Shows PlaylistItem objects as rows, each with a rounded image and a title, and reports taps to
 * an ItemClickListener. onCreateViewHolder inflates the row layout, finds its two views and wraps
 * them in a holder. That holder registers its click handler once. On each bind, bindItem reads the
 * item at the position, sets the title and loads the image with Glide. A tap looks the item up
 * again by the holder's current position, so the item reported is the one at that position when
 * the tap happens.
 */
package mood;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n4.ViewAnimations;

import app.binding.ImageTextBinding;
import app.ui.LambdaClickListener;

import checks.NullChecks;

import com.bumptech.glide.Glide;
import com.norrebex.gradientmusic.R;

import functions.LambdaBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.ArrayUtils;

import views.ViewLookup;

/**
 * The items list starts empty and nothing in this class adds to it, so the owner fills it and
 * notifies the adapter.
 */
public final class ChoreAdapter extends RecyclerView.Adapter {
    public final ItemClickListener listener;

    /**
     * Every element must be a PlaylistItem, because bindItem and the click handler cast on read;
     * any other type throws ClassCastException there.
     */
    public final ArrayList items;

    public ChoreAdapter(ItemClickListener listener) {
        super();
        NullChecks.checkParameter(listener, "listener");
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The click listener is attached once when the holder is built, so rebinding a recycled holder
     * never stacks a second listener.
     */
    public final class ChoreViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public final ItemClickListener listener;

        public ChoreViewHolder(ImageTextBinding itemFlowPlaylistBinding, ItemClickListener listener) {
            super(itemFlowPlaylistBinding.root);
            NullChecks.checkParameter(listener, "listener");
            this.binding = itemFlowPlaylistBinding;
            this.listener = listener;
            final class OnClickHandler extends LambdaBase implements Function1 {
                @Override
                public final Object invoke(Object p1) {
                    NullChecks.checkParameter((View) p1, "it");
                    ChoreViewHolder holder = ChoreViewHolder.this;
                    // NO_POSITION means the holder is no longer bound to an adapter position, for
                    // example just after its item was removed. Returning early avoids
                    // items.get(-1), which would throw.
                    int position = holder.getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return Unit.INSTANCE;
                    }
                    // The item is fetched at tap time rather than captured at bind time, so a list
                    // that changed since binding still reports the row now shown.
                    holder.listener.onItemClick((PlaylistItem) ChoreAdapter.this.items.get(position));
                    return Unit.INSTANCE;
                }

                OnClickHandler() {
                    super(1);
                }
            }
            itemFlowPlaylistBinding.root.setOnClickListener(new LambdaClickListener(new OnClickHandler()));
        }
    }

    /**
     * Payloads are required non-null but otherwise ignored, so every bind, partial or full,
     * redraws the whole row.
     */
    public final void bindItem(ChoreViewHolder holder, int position, List payloads) {
        NullChecks.checkParameter(payloads, "payloads");
        PlaylistItem item = (PlaylistItem) this.items.get(position);
        NullChecks.checkParameter(item, "item");
        ImageView imageView = holder.binding.icon;
        NullChecks.checkValue(imageView, "binding.background");
        // The 16 dp radius is converted to pixels for the current screen density before rounding
        // the image's corners.
        ViewAnimations.roundCorners(imageView, ArrayUtils.dpToPx(16.0F), 1);
        holder.binding.label.setText(item.title);
        // Glide ties the request to the target view, so loading into a recycled holder replaces
        // any request still pending for its previous item.
        Glide.with(holder.binding.icon).load(item.image).into(holder.binding.icon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself; attaching here
        // would add the row to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_playlist, parent, false);
        // viewId records which lookup is running, so the error names the first view that is
        // missing. If the image is found but the title is not, viewId already holds the title id.
        int viewId = R.id.background;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, R.id.background);
        if (imageView != null) {
            viewId = com.appsflyer.R.id.title;
            TextView textView = (TextView) ViewLookup.findChildViewById(view, com.appsflyer.R.id.title);
            if (textView != null) {
                ImageTextBinding imageTextBinding = new ImageTextBinding((ConstraintLayout) view, imageView, textView);
                return new ChoreViewHolder(imageTextBinding, listener);
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public interface ItemClickListener {
        void onItemClick(PlaylistItem playlist);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ChoreViewHolder holder2 = (ChoreViewHolder) holder;
        bindItem(holder2, position, payloads);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoreViewHolder holder2 = (ChoreViewHolder) holder;
        bindItem(holder2, position, new ArrayList());
    }
}
