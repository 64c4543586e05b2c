/*
 * Takes an album bitmap loaded by Glide, picks a tint from its Palette and paints the fragment's
 * background drawable in that color. The clear and failure callbacks leave the view unchanged.
 */
package app.genre.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import com.norrebex.gradientmusic.R;
import androidx.palette.graphics.Palette;
import com.bumptech.glide.request.target.CustomTarget;

public final class AlbumArtTarget extends CustomTarget<Bitmap> {
    public final GenreFragment fragment;

    public AlbumArtTarget(GenreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        try {
            Palette generate = new Palette.Builder(bitmap).generate();
            int parseColor = Color.parseColor("#311C6C");
            // Each Palette getter returns its argument when its swatch is missing, so the tint
            // falls back from dark muted to muted to dominant and then to the fixed parsed color.
            // For example, an image with only a muted swatch yields that muted color.
            int color = generate.getDarkMutedColor(generate.getMutedColor(generate.getDominantColor(parseColor)));
            this.fragment.binding.background.setImageResource(R.drawable.album_background);
            // SRC_IN keeps the drawable's shape and alpha but replaces its colors with the tint.
            this.fragment.binding.background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } catch (Throwable th) {
            ub.f.a().b(th);
        }
    }
}
