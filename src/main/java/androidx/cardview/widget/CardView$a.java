package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

import card.CardDelegate;

/** CardView's own CardViewDelegate (its anonymous CardView$1) under the name that the code casts to: a = the background, a() = getPreventCornerOverlap, b = setShadowPadding, which the library keeps private, so it stays abstract. */
public abstract class CardView$a implements CardDelegate {
    public final CardView this$0;
    public Drawable a;

    protected CardView$a(CardView cardView) {
        this.this$0 = cardView;
    }

    public boolean a() {
        return this$0.getPreventCornerOverlap();
    }

    public abstract void b(int left, int top, int right, int bottom);
}
