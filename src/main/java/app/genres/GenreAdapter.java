/*
 * Feeds genre rows into a RecyclerView. Each row inflates item_genre and is wrapped in a
 * GenreViewHolder that carries the click callback. bindItem then fills the row from the
 * GenreItemData at its position. Both onBindViewHolder overloads route to bindItem, so partial
 * updates and full binds share one path. ListAdapter diffs each submitted list with the callback
 * from GenreItemData.
 */
package app.genres;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.ItemGenreBinding;

import com.google.gson.internal.j_2;
import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;

import g4.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import n4.ViewAnimations;

import s4.ArrayUtils;

public final class GenreAdapter extends ListAdapter {
    /**
     * Passed unchanged to every holder this adapter creates; it receives the row's GenreItemData
     * on a click.
     */
    public final Function1<GenreItemData, Unit> onItemClicked;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder genreViewHolder, int i, List list) {
        // Payload-carrying bind from DiffUtil partial updates; bindItem decides whether these
        // payloads let it skip the rebind.
        bindItem((GenreViewHolder) genreViewHolder, i, list);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder genreViewHolder, int i) {
        // A full bind passes an empty payload list, which always makes bindItem rebind.
        bindItem((GenreViewHolder) genreViewHolder, i, new ArrayList());
    }

    public GenreAdapter(Function1<? super GenreItemData, Unit> onItemClicked) {
        // The diff callback decides which rows ListAdapter rebinds, and with which payload, when a
        // new list is submitted.
        super(GenreItemData.diffCallback);
        this.onItemClicked = (Function1<GenreItemData, Unit>) onItemClicked;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false);
        // Holds the id of the view being looked up, for the error when it is missing.
        int missingId = R.id.badge;
        // Each required child is looked up in turn; the first missing one stops the chain and
        // falls through to the error below.
        ImageView badge = (ImageView) ViewBindings.findChildViewById(view, R.id.badge);
        if (badge != null) {
            missingId = R.id.count;
            TextView count = (TextView) ViewBindings.findChildViewById(view, R.id.count);
            if (count != null) {
                missingId = R.id.cover;
                ImageView cover = (ImageView) ViewBindings.findChildViewById(view, R.id.cover);
                if (cover != null) {
                    missingId = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (name != null) {
                        ItemGenreBinding binding = new ItemGenreBinding((ConstraintLayout) view, badge, count, cover, name);
                        return new GenreViewHolder(binding, this.onItemClicked);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a lookup returned null; the message names the resource whose id was
        // last stored in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the item at position i from the current list and rewrites every view from it. For
     * example, payloads [1, 1] leave the row as is, while [] or [1, true] rebind it.
     */
    public final void bindItem(GenreViewHolder holder, int i, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        GenreItemData item = (GenreItemData) getItem(i);
        // Rebinds unless every payload is 1.
        boolean z = true;
        if (!payloads.isEmpty()) {
            boolean allDirty = false;
            for (Object obj : payloads) {
                if (!Intrinsics.areEqual(obj, 1)) {
                    allDirty = true;
                }
            }
            z = allDirty;
        }
        if (z) {
            // Stored so the holder's click listener can hand this exact item to the callback.
            holder.item = item;
            holder.nameView.setText(StringsKt.trim((CharSequence) item.title).toString());
            TextView countView = holder.countView;
            // The count is formatted into title_tracks_count as text; for example, count 12 puts
            // "12" in that string's placeholder.
            String string = countView.getContext().getString(R.string.title_tracks_count, String.valueOf(item.count));
            countView.setText(string);
            // Rounds the cover's corners by 8 dp converted to pixels. After the badge is set, the
            // cover loads through Glide from a Uri built from albumArtUri via j_2.i, showing
            // default_art_small until the image arrives.
            ViewAnimations.applyCornerRadius(holder.coverView, ArrayUtils.dpToPx(8.0f), 1);
            // The badge shows only for pro items.
            holder.badgeView.setVisibility(!item.isPro ? View.GONE : View.VISIBLE);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.coverView).load(Uri.parse(j_2.i(item.albumArtUri, App.Companion.getContext()))).placeholder(R.drawable.default_art_small)).into(holder.coverView);
        }
    }
}
