/*
 * Callback that ignores its numeric argument and gives the rating view a fresh anti-aliased fill
 * Paint, replacing any earlier one on every call.
 */
package app.ui.rateapp;

import android.graphics.Paint;

import com.norrebex.gradientmusic.ui.rating.SimpleRatingView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class RatingPaintInitializer extends Lambda implements Function1 {
    public final SimpleRatingView ratingView;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        SimpleRatingView simpleRatingView = this.ratingView;
        KProperty<Object>[] delegatedProperties = SimpleRatingView.properties;
        Objects.requireNonNull(simpleRatingView);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the edges of whatever is drawn with this
        // paint.
        Paint paint = new Paint(1);
        simpleRatingView.paint = paint;
        paint.setStyle(Paint.Style.FILL);
        return Unit.INSTANCE;
    }

    public RatingPaintInitializer(SimpleRatingView simpleRatingView) {
        super(1);
        this.ratingView = simpleRatingView;
    }
}
