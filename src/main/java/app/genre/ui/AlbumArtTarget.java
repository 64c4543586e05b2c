package app.genre.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import com.norrebex.gradientmusic.R;
import m1.b_2;
import z3.c_2;

/**
 * Only l reacts to a result; d and k ignore their drawable.
 */
public final class AlbumArtTarget extends c_2<Bitmap> {
    public final GenreFragment fragment;

    public AlbumArtTarget(GenreFragment fragment) {
        this.fragment = fragment;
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
        try {
            b_2 generate = new b_2.b_3(bitmap).a();
            int parseColor = Color.parseColor("#311C6C");
            int color = generate.d(generate.b(generate.a(parseColor)));
            // The bitmap itself is never shown: the view gets a fixed drawable tinted with the
            // color taken from the bitmap.
            this.fragment.binding.albumImg.setImageResource(R.drawable.album_background);
            this.fragment.binding.albumImg.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } catch (Throwable th) {
            ub.f.a().b(th);
        }
    }
}
