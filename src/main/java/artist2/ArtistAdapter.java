/*
 * Shows artist tiles in a RecyclerView. Each row binds an ArtistItem's title, track count and
 * artwork, and taps are reported through the onItemClick callback given at construction. Rows come
 * from the public items list, which callers fill; both binding and clicks read it by adapter
 * position. Artwork takes one of two paths. With a medium art URI, that art is loaded straight
 * into the background view. Otherwise the full album art is loaded as a bitmap into an
 * ArtistImageTarget, which tints the background from the image's palette.
 */
package artist2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ArtistItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;

import androidx.viewbinding.ViewBindings;
import theme.ThemeColors;
import n4.ViewAnimations;
import com.bumptech.glide.request.BaseRequestOptions;
import utils.ArrayUtils;
import app.ui.LambdaClickListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;

public final class ArtistAdapter extends RecyclerView.Adapter {
    /**
     * Filled by callers; the adapter never notifies itself of changes, so callers need a notify
     * call before new content shows.
     */
    public final ArrayList items;
    public final Function1<ArtistItem, Unit> onItemClick;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist_tile, parent, false);
        // id always holds the view currently being looked up, so the exception below can name
        // whichever required child was missing.
        int id = R.id.artistBg;
        ImageView artistBg = (ImageView) ViewBindings.findChildViewById(itemView, id);

        if (artistBg != null) {
            id = R.id.artistImg;
            ImageView artistImg = (ImageView) ViewBindings.findChildViewById(itemView, id);

            if (artistImg != null) {
                id = R.id.count;
                TextView count = (TextView) ViewBindings.findChildViewById(itemView, id);

                if (count != null) {
                    id = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(itemView, id);

                    if (name != null) {
                        ArtistItemBinding binding =
                                new ArtistItemBinding((ConstraintLayout) itemView, artistBg, artistImg, count, name);
                        return new ArtistViewHolder(binding, this.onItemClick);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Delegates with an empty payload list so both framework entry points share one bind path.
        this.onBindViewHolder((ArtistViewHolder) holder, position, new ArrayList());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        this.onBindViewHolder((ArtistViewHolder) holder, position, payloads);
    }

    /**
     * Payloads are only null-checked, so every bind redraws the whole row, including a fresh
     * artwork request.
     */
    public final void onBindViewHolder(ArtistViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        ArtistItem item = (ArtistItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.name.setText(item.title);
        // The count is formatted into the title_tracks_count string resource; a count of 12, for
        // example, is passed as the argument "12".
        holder.binding.count.setText(holder.itemView.getContext().getString(R.string.title_tracks_count, String.valueOf(item.count)));
        ImageView artistBg = holder.binding.artistBg;
        Intrinsics.checkNotNullExpressionValue(artistBg, "binding.artistBg");
        // The corner radius is 16dp converted to pixels; the final argument is passed as given.
        ViewAnimations.applyRoundedCorners(artistBg, ArrayUtils.dpToPx(16.0F), 1);
        artistBg = holder.binding.artistBg;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // SRC_IN keeps the background's shape but fills it with the theme colour; the medium-art
        // branch clears this tint again.
        artistBg.setColorFilter(ThemeColors.themeColor(context), PorterDuff.Mode.SRC_IN);
        boolean mediumArtMissing;
        // An empty medium art URI selects the bitmap path below; any non-empty string selects the
        // direct load.
        if (item.albumArtMediumUri.length() == 0) {
            mediumArtMissing = true;
        } else {
            mediumArtMissing = false;
        }

        View artistImg = holder.binding.artistImg;
        if (mediumArtMissing) {
            // The album art URI and the app context are passed to j_2.i, and the returned string
            // is parsed into a Uri.
            BaseRequestOptions request = Glide.with(artistImg).asBitmap().load(Uri.parse(com.google.gson.internal.j_2.i(item.albumArtUri, App.Companion.getContext())));
            // The square target size is the image view's measured width at the moment of binding.
            int size = holder.binding.artistImg.getMeasuredWidth();
            RequestBuilder builder = (RequestBuilder) request.override(size, size);
            // The target makes the image visible and retints the background once the load ends, or
            // resets both on failure.
            builder.into(new ArtistImageTarget(holder));
        } else {
            Intrinsics.checkNotNullExpressionValue(artistImg, "binding.artistImg");
            // Medium art then shows only in the background, with the default art as a fallback
            // and no tint.
            artistImg.setVisibility(View.GONE);
            ((RequestBuilder) Glide.with(holder.binding.artistBg).load(Uri.parse(com.google.gson.internal.j_2.i(item.albumArtMediumUri, App.Companion.getContext())))
                    .error(R.drawable.default_art)).into(holder.binding.artistBg);
            // Undoes the theme tint set above, so the art shows in its own colours.
            holder.binding.artistBg.setColorFilter(null);
        }

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public ArtistAdapter(Function1<? super ArtistItem, Unit> onItemClick) {
        super();
        this.onItemClick = (Function1<ArtistItem, Unit>) onItemClick;
        this.items = new ArrayList();
    }

    public final class ArtistViewHolder extends RecyclerView.ViewHolder {
        public final ArtistItemBinding binding;

        /**
         * Sets one click listener per holder; it reads the position at click time, so a recycled
         * holder reports its current item.
         */
        public ArtistViewHolder(ArtistItemBinding binding, Function1<? super ArtistItem, Unit> itemClickedListener) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(itemClickedListener, "itemClickedListener");
            this.binding = binding;
            binding.rootView.setOnClickListener(new LambdaClickListener(new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    int position = ArtistViewHolder.this.getAdapterPosition();
                    // NO_POSITION is returned while the row is being removed or not yet laid out;
                    // the tap is then dropped without calling the listener.
                    if (position == RecyclerView.NO_POSITION) {
                        return Unit.INSTANCE;
                    }
                    // Looks the item up in the outer adapter's list at the clicked position.
                    itemClickedListener.invoke((ArtistItem) ArtistAdapter.this.items.get(position));
                    return Unit.INSTANCE;
                }
            }));
        }
    }
}
