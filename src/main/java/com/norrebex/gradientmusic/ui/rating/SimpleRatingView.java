/*
 * Draws a row of `max` rating items, with filled bitmaps for the first `progress` items and empty
 * bitmaps for the rest, and lets the user set the rating by tapping or dragging across the row.
 * Progress is kept in a holder object and accessed through a property reference built in the
 * static block. setProgress writes the holder, invokes the holder's action and invalidates the
 * holder's view. onSizeChanged derives slot width, item size and spacing from the view size and
 * `max`, then rasterises both drawables at that size, so drawables assigned later are not drawn
 * until the next size change. On finger up or cancel, submitRating is called only if the value
 * differs from the one captured at touch down.
 */
package com.norrebex.gradientmusic.ui.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norrebex.gradientmusic.R;

import reflection.PropertyRef;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import property.ValueHolder;

import meta.PropertyMeta;

import app.ui.rateapp.SubmitRatingHandler;
import app.ui.rateapp.RatingPaintInitializer;

import animation.ValueHolderAction;

import androidx.core.graphics.drawable.DrawableKt;

import y.Intrinsics;

public class SimpleRatingView extends View {
    /**
     * Backing store for progress, read and written only through getProgress and setProgress with
     * properties[0].
     */
    public final ValueHolderAction progressState;

    /**
     * Reads the boxed value from the holder and narrows the Number to int.
     */
    public final int getProgress() {
        final ValueHolder holder = this.progressState;
        final PropertyMeta<Object> property = SimpleRatingView.properties[0];
        Objects.requireNonNull(holder);
        Intrinsics.g(property, "property");
        return ((Number) holder.getValue(this, property)).intValue();
    }

    @Deprecated
    public static final int DEFAULT_PROGRESS;
    @Deprecated
    public static final int DEFAULT_MAX;
    public Drawable emptyDrawable;
    public Drawable fillDrawable;
    public int max;
    public float spacing;
    public float itemSize;
    public float centerOffset;
    public Bitmap emptyBitmap;
    public Bitmap fillBitmap;
    public float itemStep;
    public Paint paint;
    public int oldProgress;
    public SubmitRatingHandler onRatingChangeListener;
    public static final PropertyMeta<Object>[] properties;

    public final Drawable getEmptyDrawable() {
        return this.emptyDrawable;
    }

    public final void setEmptyDrawable(final Drawable emptyDrawable) {
        this.emptyDrawable = emptyDrawable;
    }

    public final Drawable getFillDrawable() {
        return this.fillDrawable;
    }

    public final void setFillDrawable(final Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public final int getMax() {
        return this.max;
    }

    public final void setMax(final int max) {
        this.max = max;
    }

    public final int getOldProgress() {
        return this.oldProgress;
    }

    public final void setOldProgress(final int oldProgress) {
        this.oldProgress = oldProgress;
    }

    public final SubmitRatingHandler getOnRatingChangeListener() {
        return this.onRatingChangeListener;
    }

    public final void setOnRatingChangeListener(final SubmitRatingHandler onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Each item owns one slot of the inner width divided by max; for example, width 500 with
        // 10 px padding on each side and max 5 gives a step of 96.
        this.itemStep = (float) (w - this.getPaddingStart() - this.getPaddingEnd()) / this.max;
        // Items are square and limited by the inner height or the slot width, whichever is
        // smaller: an inner height of 40 with step 96 gives itemSize 40, centerOffset 20 and
        // spacing 56.
        final float min = Math.min((float) h - this.getPaddingBottom() - this.getPaddingTop(), this.itemStep);
        this.itemSize = min;
        this.centerOffset = this.itemSize / 2;
        this.spacing = Math.max(0.0f, this.itemStep - this.itemSize);
        // Bitmaps are rebuilt on every size change and stay null when no drawable is set, and
        // onDraw then skips that kind of item.
        this.emptyBitmap = ((this.emptyDrawable != null) ? DrawableKt.toBitmap(this.emptyDrawable, (int)this.itemSize, (int)this.itemSize, null) : null);
        this.fillBitmap = ((this.fillDrawable != null) ? DrawableKt.toBitmap(this.fillDrawable, (int)this.itemSize, (int)this.itemSize, null) : null);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Before the first layout, the step, size and bitmaps derived in onSizeChanged are not yet
        // computed.
        if (!this.isLaidOut() || canvas == null) {
            return;
        }
        final float currentLeft = (float)this.getPaddingStart();
        if (this.getProgress() > 0) {
            // Filled item i is placed at padding start + step*(i-1) + spacing/2, which centres it
            // in its slot, and is centred vertically within the inner height.
            for (int progress = this.getProgress(), i = 1; i <= progress; ++i) {
                if (this.fillBitmap != null) {
                    canvas.drawBitmap(this.fillBitmap, this.itemStep * (i - 1) + currentLeft + this.spacing / 2.0f, this.getPaddingTop() + (this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / 2.0f - this.centerOffset, this.paint);
                }
                if (i == progress) {
                    break;
                }
            }
        }
        // Empty items cover positions progress+1 through max, so none are drawn when progress is
        // at least max.
        for (int progress = this.getProgress() + 1, i = progress; i <= this.max; ++i) {
            if (this.emptyBitmap != null) {
                canvas.drawBitmap(this.emptyBitmap, this.itemStep * (i - 1) + currentLeft + this.spacing / 2.0f, this.getPaddingTop() + (this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / 2.0f - this.centerOffset, this.paint);
            }
            if (i == this.max) {
                break;
            }
        }
    }

    /**
     * No bounds are applied here; the touch handler caps its values at max before calling this.
     */
    public final void setProgress(int i) {
        final ValueHolderAction holder = this.progressState;
        final PropertyMeta<Object> property = SimpleRatingView.properties[0];
        final Integer value = i;
        Objects.requireNonNull(holder);
        Intrinsics.g(property, "property");
        holder.setValue(this, property, value);
        // notify the change callback, then redraw the owning view
        holder.action.invoke(value);
        holder.view.invalidate();
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel. The start padding
        // cancels out, so barLength is itemStep*(max-1). With step 96 and max 5, barLength is 384,
        // and a touch 200 px into the row gives (int)(200*5/384) = 2.
        Intrinsics.g(event, "event");
        if (!this.isEnabled()) {
            return false;
        }
        final float startX = (float)this.getPaddingStart();
        final float barLength = (float)this.getPaddingStart() + this.itemStep * (this.max - 1) - startX;
        float currentX = event.getX() - startX;
        switch (event.getAction()) {
            case 0: {
                // Records the value before the gesture so that up or cancel can tell whether the
                // rating changed.
                this.oldProgress = this.getProgress();
                this.setProgress(Math.min(this.max, (int)(currentX * this.max / barLength)));
                this.invalidate();
                return true;
            }
            case 2: {
                this.setProgress(Math.min(this.max, (int)(currentX * this.max / barLength)));
                this.invalidate();
                return true;
            }
            case 1:
            case 3: {
                this.setProgress(Math.min(this.max, (int)(currentX * this.max / barLength)));
                // The listener fires only when the gesture ended on a different value than it
                // started with, and only if a listener is set.
                if (this.oldProgress != this.getProgress()) {
                    final SubmitRatingHandler onRatingChanged = this.onRatingChangeListener;
                    if (onRatingChanged != null) {
                        this.getProgress();
                        onRatingChanged.submitRating();
                    }
                }
                this.invalidate();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public SimpleRatingView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.g(context, "context");
        // The holder must exist before the attributes are read, because the setProgress call below
        // writes through it.
        this.progressState = new ValueHolderAction(DEFAULT_PROGRESS, new RatingPaintInitializer(this), this);
        this.max = DEFAULT_MAX;
        if (attrs != null) {
            // Attribute indices used: 3 progress, 2 max, 0 empty drawable, 1 fill drawable. Each
            // falls back to the current value when absent.
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingView, 0, 0);
            Intrinsics.f(array, "context.obtainStyledAttr\u2026gView, 0, 0\n            )");
            this.setProgress(array.getInt(3, this.getProgress()));
            this.max = array.getInt(2, this.max);
            this.emptyDrawable = array.getDrawable(0);
            this.fillDrawable = array.getDrawable(1);
            array.recycle();
        }
        (this.paint = new Paint(1)).setStyle(Paint.Style.FILL);
    }

    static {
        // property reference used by the delegated progress accessors
        final PropertyMeta[] array = new PropertyMeta[1];
        final int index = 0;
        final PropertyRef propertyRef = new PropertyRef(SimpleRatingView.class, "progress", "getProgress()I", 0);
        Reflection.mutableProperty1(propertyRef);
        array[index] = propertyRef;
        properties = array;
        // Both defaults are 5, so a view with no attributes shows all five of five items filled.
        DEFAULT_PROGRESS = 5;
        DEFAULT_MAX = 5;
    }
}
