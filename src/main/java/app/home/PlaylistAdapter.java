/*
 * Shows playlist entries, each a GenreItemData, in a RecyclerView and passes the tapped entry to
 * the onItemClick function. onCreateViewHolder inflates item_playlist, checks that the count,
 * cover and name views exist, and builds a holder whose click action reads the entry at its
 * adapter position when tapped. bind sets the title, a track-count string and the cover image,
 * which Glide loads from the entry's album art string and replaces with default_art if loading
 * fails. The caller fills items directly.
 */
package app.home;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.TwoLabelIconBinding;
import app.genres.GenreItemData;
import app.ui.LambdaClickListener;

public final class PlaylistAdapter extends RecyclerView.Adapter {
    /**
     * Raw list indexed by adapter position; bind and every click action read it.
     */
    public final ArrayList items;
    public final Function1<GenreItemData, Unit> onItemClick;

    public PlaylistAdapter(Function1<? super GenreItemData, Unit> onItemClick) {
        // Stored with a narrowed generic type; because generics are erased, the cast changes
        // nothing at runtime.
        this.onItemClick = (Function1<GenreItemData, Unit>) onItemClick;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bind((ViewHolder) holder, i, new ArrayList());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        // bind ignores payloads, so every bind redraws the title, count and cover.
        bind((ViewHolder) holder, i, list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_playlist, viewGroup, false);
        // Lookups run in the order count, cover, name; i2 keeps the id being looked up so the
        // exception names the first missing view.
        int i2 = R.id.count;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
        if (textView != null) {
            i2 = R.id.cover;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
            if (imageView != null) {
                i2 = R.id.name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView2 != null) {
                    TwoLabelIconBinding twoLabelIconBinding = new TwoLabelIconBinding((ConstraintLayout) inflate, textView, imageView, textView2);
                    return new ViewHolder(twoLabelIconBinding, this.onItemClick);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final void bind(ViewHolder viewHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(list, "payloads");
        GenreItemData genreItemData = (GenreItemData) this.items.get(i);
        Intrinsics.checkNotNullParameter(genreItemData, "item");
        viewHolder.binding.labelTwo.setText(genreItemData.title);
        // The count is converted to a string before it is passed into the title_tracks_count
        // format.
        viewHolder.binding.labelOne.setText(viewHolder.itemView.getContext().getString(R.string.title_tracks_count, String.valueOf(genreItemData.count)));
        ImageView imageView = viewHolder.binding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.cover");
        // The corner setup and the image request both run on every bind, so a recycled holder gets
        // the new entry's cover instead of the previous one.
        n4.ViewAnimations.applyCornerRadius(imageView, s4.a_2.l(16.0f), 1);
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(viewHolder.binding.icon)
                .load(Uri.parse(com.google.gson.internal.j_2.i(genreItemData.albumArtUri, App.Companion.getInstance())))
                .error(R.drawable.default_art)).into(viewHolder.binding.icon);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TwoLabelIconBinding binding;

        public final class ItemClickAction extends Lambda implements Function1 {
            public final Function1<GenreItemData, Unit> listener;
            public final PlaylistAdapter adapter;
            public final ViewHolder holder;

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The entry is resolved at tap time from the holder's current adapter position.
                this.listener.invoke((GenreItemData) this.adapter.items.get(this.holder.getAdapterPosition()));
                return Unit.INSTANCE;
            }

            /**
             * Keeps the listener, adapter and holder so that a tap can find its entry without
             * capturing an item at bind time.
             */
            public ItemClickAction(Function1<? super GenreItemData, Unit> itemClickedListener, PlaylistAdapter playlistAdapter, ViewHolder viewHolder) {
                super(1);
                this.listener = (Function1<GenreItemData, Unit>) itemClickedListener;
                this.adapter = playlistAdapter;
                this.holder = viewHolder;
            }
        }

        public ViewHolder(TwoLabelIconBinding twoLabelIconBinding, Function1<? super GenreItemData, Unit> itemClickedListener) {
            super(twoLabelIconBinding.root);
            Intrinsics.checkNotNullParameter(itemClickedListener, "itemClickedListener");
            this.binding = twoLabelIconBinding;
            this.binding.root.setOnClickListener(new LambdaClickListener(new ItemClickAction(itemClickedListener, PlaylistAdapter.this, this)));
        }
    }
}
