package artist;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import app.binding.ArtistBinding;
import com.norrebex.gradientmusic.R;
import m1.Palette;
import ub.CrashReporter;
import y.Intrinsics;
import z3.CustomTarget;

/**
 * Tints the artist background with a colour taken from the loaded bitmap's palette.
 */
public final class PaletteTintTarget extends CustomTarget<Bitmap> {
    public final ArtistFragment fragment;

    public PaletteTintTarget(ArtistFragment artistFragment) {
        this.fragment = artistFragment;
    }

    @Override
    public final void d(Drawable drawable) {
    }

    @Override
    public final void k(Drawable drawable) {
    }

    @Override
    public final void l(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Any failure while building the palette or applying the tint is handed to CrashReporter
        // instead of being thrown.
        try {
            Palette palette = new Palette.Builder(bitmap).a();
            int tintColor = palette.d(palette.b(palette.a(Color.parseColor("#311C6C"))));
            ArtistBinding artistBinding2 = this.fragment.binding;
            if (artistBinding2 == null) {
                Intrinsics.p("binding");
                throw null;
            }
            // The drawable is set before the filter because SRC_IN keeps the drawable's shape and
            // fills it with tintColor.
            artistBinding2.b.setImageResource(R.drawable.album_background);
            ArtistBinding artistBinding3 = this.fragment.binding;
            if (artistBinding3 != null) {
                artistBinding3.b.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            } else {
                Intrinsics.p("binding");
                throw null;
            }
        } catch (Throwable th) {
            CrashReporter.a().b(th);
        }
    }
}
