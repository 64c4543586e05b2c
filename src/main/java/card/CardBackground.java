package card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** CardView's RoundRectDrawable (package-private in androidx.cardview) under the name that the code reads: the fields and the bounds update it calls. */
public abstract class CardBackground extends Drawable {
    public float padding;
    public float radius;
    public boolean useCompatPadding;
    public boolean cornerOverlap;

    public abstract void updateBounds(Rect bounds);
}
