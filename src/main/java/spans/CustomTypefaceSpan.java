/*
 * Applies one fixed typeface and one fixed pixel text size to the spanned text, both when the text
 * is measured and when it is drawn.
 */
package spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the spanned text in the given typeface at the given size in pixels.
 */
public final class CustomTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;
    public final float textSize;

    public CustomTypefaceSpan(Typeface typeface, float textSize) {
        this.typeface = typeface;
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    /**
     * Measuring and drawing share this step, so the width measured for the text matches the glyphs
     * that are drawn.
     */
    private void apply(Paint paint) {
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
    }
}
