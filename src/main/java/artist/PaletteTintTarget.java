/*
 * Glide target that, once the artist bitmap is loaded, derives a colour from it with Palette and
 * uses that colour to tint the fragment's background image. Clearing and failure are ignored,
 * leaving whatever background is already shown.
 */
package artist;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import app.binding.ArtistBinding;
import com.norrebex.gradientmusic.R;
import androidx.palette.graphics.Palette;
import ub.f;
import y.Intrinsics;
import com.bumptech.glide.request.target.CustomTarget;

public final class PaletteTintTarget extends CustomTarget<Bitmap> {
    public final ArtistFragment fragment;

    public PaletteTintTarget(ArtistFragment artistFragment) {
        this.fragment = artistFragment;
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
            Palette palette = new Palette.Builder(bitmap).generate();
            // Each Palette getter returns its swatch colour or the given default, so the choice
            // falls back from dark muted to muted to dominant to the fixed colour; a bitmap with
            // no dark muted swatch but a muted one gets the muted colour.
            int tintColor = palette.getDarkMutedColor(palette.getMutedColor(palette.getDominantColor(Color.parseColor("#311C6C"))));
            ArtistBinding artistBinding2 = this.fragment.binding;
            if (artistBinding2 == null) {
                Intrinsics.p("binding");
                throw null;
            }
            artistBinding2.background.setImageResource(R.drawable.album_background);
            ArtistBinding artistBinding3 = this.fragment.binding;
            if (artistBinding3 != null) {
                // SRC_IN paints the drawable in tintColor only where it is opaque, keeping the
                // drawable's shape.
                artistBinding3.background.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            } else {
                Intrinsics.p("binding");
                throw null;
            }
        } catch (Throwable th) {
            f.a().b(th);
        }
    }
}
