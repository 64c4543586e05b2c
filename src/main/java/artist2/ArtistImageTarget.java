/*
 * Receives the album art bitmap loaded for one ArtistAdapter row and paints both image views of
 * that row's holder. A successful load shows the image untinted and tints the background with a
 * colour taken from the bitmap's palette. A failed load, or any error while painting, hides the
 * image and shows default art without tint. Clearing the request leaves the views as they are.
 */
package artist2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.norrebex.gradientmusic.R;

import androidx.palette.graphics.Palette;
import theme.ThemeColors;
import crash.CrashReporter;
import com.bumptech.glide.request.target.CustomTarget;

import runtime.Intrinsics;

public final class ArtistImageTarget extends CustomTarget<Bitmap> {
    public final ArtistAdapter.ArtistViewHolder holder;

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;

        try {
            View artistImg = this.holder.binding.artistImg;
            Intrinsics.checkNotNullExpressionValue(artistImg, "binding.artistImg");
            // The image may still be hidden by an earlier failure or by a previous bind of this
            // holder.
            artistImg.setVisibility(View.VISIBLE);
            this.holder.binding.artistImg.setImageBitmap(bitmap);
            this.holder.binding.artistImg.setColorFilter(null);
            // The palette is generated synchronously from the whole bitmap inside the callback.
            Palette palette = (new Palette.Builder(bitmap)).generate();
            Context context = this.holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // Colour fallback chain: the theme colour is the default for the dominant colour,
            // which is the default for the muted colour, which is the default for the dark-muted
            // colour. For example, a bitmap with no dark-muted swatch but a muted one yields the
            // muted colour.
            int fallbackColor = ThemeColors.themeColor(context);
            fallbackColor = palette.getDominantColor(fallbackColor);
            fallbackColor = palette.getMutedColor(fallbackColor);
            int color = palette.getDarkMutedColor(fallbackColor);
            this.holder.binding.artistBg.setImageResource(R.drawable.artist_background);
            this.holder.binding.artistBg.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } catch (Throwable e) {
            CrashReporter.getInstance().recordException(e);
            View artistImg = this.holder.binding.artistImg;
            Intrinsics.checkNotNullExpressionValue(artistImg, "binding.artistImg");
            artistImg.setVisibility(View.GONE);
            this.holder.binding.artistBg.setImageResource(R.drawable.default_art);
            this.holder.binding.artistBg.setColorFilter(null);
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        View artistImg = this.holder.binding.artistImg;
        Intrinsics.checkNotNullExpressionValue(artistImg, "binding.artistImg");
        artistImg.setVisibility(View.GONE);
        this.holder.binding.artistBg.setImageResource(R.drawable.default_art);
        this.holder.binding.artistBg.setColorFilter(null);
    }

    /**
     * Nothing is reset, so the views keep the last image when the request is released.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    public ArtistImageTarget(ArtistAdapter.ArtistViewHolder holder) {
        super();
        this.holder = holder;
    }
}
