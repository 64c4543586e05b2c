/*
 * Draws a horizontally centred row of itemCount dots near the bottom edge and paints the dot at
 * `position` in the active colour. Moves between positions are animated by stretching that dot
 * into a rounded bar. setCurrentItem jumps straight to the target while no position is set (-1).
 * If an animator is running, it queues the move until that animator ends; otherwise it calls
 * setCurrentItemInternal, which starts a 0→1 animator for a forward move or a 1→0 animator for a
 * backward move. onDraw reads progressOffset: zero draws a plain dot, and any other value draws
 * the stretched bar.
 */
package com.norrebex.gradientmusic.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.norrebex.gradientmusic.R;

import animation.ProgressUpdateListener;

import utils.ArrayUtils;

import app.ui.CircleDotsForwardListener;
import app.ui.CircleDotsBackwardListener;

import y.Intrinsics;

public final class CircleDotsIndicator extends View {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Used only for vertical placement: the row sits half of this width above the bottom edge.
     */
    public final int dotWidth;
    public final float strokeWidth;
    public final int dotDiameter;
    public final int dotSpacing;
    public final Paint paint;
    public int activeColor;
    public int inactiveColor;
    public int itemCount;
    public int position;
    public long animationDuration;
    public ValueAnimator animator;
    public float progressOffset;

    public CircleDotsIndicator(final Context context, final AttributeSet set) {
        super(context, set, 0);
        this.activeColor = Color.parseColor("#FFFFFF");
        // Only activeColor can be overridden by a styled attribute; inactiveColor is fixed.
        this.inactiveColor = Color.parseColor("#80FFFFFF");
        this.dotWidth = ArrayUtils.dpToPx(32);
        this.strokeWidth = ArrayUtils.dpToPxFloat(4.0f);
        this.dotDiameter = ArrayUtils.dpToPx(4);
        this.dotSpacing = ArrayUtils.dpToPx(8);
        this.paint = new Paint();
        // Defaults to five dots.
        this.itemCount = 00000005;
        // -1 means no position yet: onDraw then draws only inactive dots, and setCurrentItem jumps
        // directly without animating.
        this.position = -1;
        this.animationDuration = this.getResources().getInteger(android.R.integer.config_longAnimTime);
        if (set != null) {
            final TypedArray array = context.obtainStyledAttributes(set, R.styleable.CircleDotsIndicator, 0, 0);
            Intrinsics.f(array, "context.obtainStyledAttr\u2026cator, 0, 0\n            )");
            // Only attribute index 0, the active colour, is read.
            if (array.hasValue(0)) {
                this.activeColor = array.getColor(0, this.activeColor);
            }
            array.recycle();
        }
        // FILL_AND_STROKE adds half the 4 dp stroke around each 4 dp circle, so dots render about
        // 8 dp wide.
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setAntiAlias(true);
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final void setItemCount(final int itemCount) {
        this.itemCount = itemCount;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * Not range-checked; onDraw wraps the value with a modulo when choosing the active dot.
     */
    public final void setPosition(int position) {
        this.position = position;
        this.invalidate();
    }

    public final void setAnimationDuration(final long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public final void setCurrentItem(final int nextItem) {
        if (this.position < 0) {
            this.setPosition(nextItem);
            this.invalidate();
            return;
        }
        final ValueAnimator running = this.animator;
        // Each call made during a running animation adds its own end listener, so every queued
        // move runs once that animator ends.
        if (running != null && running.isRunning()) {
            final Animator animator = this.animator;
            if (animator != null) {
                // wait for the current animation to finish before moving on
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public final void onAnimationCancel(final Animator animator) {
                        Intrinsics.g(animator, "animator");
                    }

                    @Override
                    public final void onAnimationEnd(final Animator animator) {
                        Intrinsics.g(animator, "animator");
                        CircleDotsIndicator.moveToItem(CircleDotsIndicator.this, nextItem);
                    }

                    @Override
                    public final void onAnimationRepeat(final Animator animator) {
                        Intrinsics.g(animator, "animator");
                    }

                    @Override
                    public final void onAnimationStart(final Animator animator) {
                        Intrinsics.g(animator, "animator");
                    }
                });
                return;
            }
        }
        this.setCurrentItemInternal(nextItem);
    }

    /**
     * The target only decides the direction and is not stored here; equal values do nothing. At
     * the ends the position wraps: with itemCount 5, a forward move from position 4 sets 0, and a
     * backward move from 0 sets 4.
     */
    private final void setCurrentItemInternal(int position) {
        if (this.position > position) {
            final ValueAnimator animator = this.animator;
            if (animator != null) {
                // end() jumps the previous animator to its final value and runs its end callbacks
                // before the new one starts.
                animator.end();
            }
            // Clamps a position that is out of range after a count change to the last dot before
            // the backward animation.
            this.setPosition(Math.min(this.position, this.itemCount - 1));
            if (this.position > 0) {
                final ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                if (ofFloat != null) {
                    ofFloat.setDuration(this.animationDuration);
                    ofFloat.addUpdateListener(new ProgressUpdateListener(this, 1));
                    ofFloat.setInterpolator(new LinearInterpolator());
                    ofFloat.addListener(new CircleDotsBackwardListener(this));
                    ofFloat.start();
                }
                this.animator = ofFloat;
            }
            else {
                this.setPosition(this.itemCount - 1);
                this.invalidate();
            }
        }
        else if (this.position < position) {
            final ValueAnimator animator2 = this.animator;
            if (animator2 != null) {
                animator2.end();
            }
            // Lifts -1 to the first dot before the forward animation.
            this.setPosition(Math.max(this.position, 0));
            if (this.position < this.itemCount - 1) {
                final ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
                if (ofFloat2 != null) {
                    ofFloat2.setDuration(this.animationDuration);
                    ofFloat2.addUpdateListener(new ProgressUpdateListener(this, 1));
                    ofFloat2.setInterpolator(new LinearInterpolator());
                    ofFloat2.addListener(new CircleDotsForwardListener(this));
                    ofFloat2.start();
                }
                this.animator = ofFloat2;
            }
            else {
                this.setPosition(0);
                this.invalidate();
            }
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        final CircleDotsIndicator circleDotsIndicator = this;
        // Row width is n dots plus n-1 gaps; with 5 dots of 4 dp and 8 dp gaps, that is 20 + 32 =
        // 52 dp.
        final int totalWidth = Math.max(0, circleDotsIndicator.itemCount - 1) * circleDotsIndicator.dotSpacing + circleDotsIndicator.dotDiameter * circleDotsIndicator.itemCount;
        // Centre x of the first dot; each later dot is one diameter plus one gap further right.
        final float progressRouteX = (this.getWidth() - totalWidth) / 2.0f;
        final float routeY = this.getHeight() - circleDotsIndicator.dotWidth / 2.0f;
        final int itemCount = circleDotsIndicator.itemCount;
        final Paint paint = circleDotsIndicator.paint;
        paint.setColor(circleDotsIndicator.inactiveColor);
        final int step = circleDotsIndicator.dotDiameter + circleDotsIndicator.dotSpacing;
        float dotX = progressRouteX;
        for (int progress = 0; progress < itemCount; ++progress) {
            canvas.drawCircle(dotX, routeY, circleDotsIndicator.dotDiameter / 2.0f, paint);
            dotX += (float) step;
        }
        if (circleDotsIndicator.position == -1) {
            return;
        }
        // itemCount must be nonzero here, because the modulo picks which dot is active.
        final int index = circleDotsIndicator.position % circleDotsIndicator.itemCount;
        final float three = circleDotsIndicator.progressOffset;
        final Paint one = circleDotsIndicator.paint;
        one.setColor(circleDotsIndicator.activeColor);
        final int offset = (circleDotsIndicator.dotDiameter + circleDotsIndicator.dotSpacing) * index;
        if (three == 0.0f) {
            // `paint` and `one` are the same Paint object, now set to the active colour.
            canvas.drawCircle(offset + progressRouteX, routeY, circleDotsIndicator.dotDiameter / 2.0f, paint);
        }
        else {
            // the active dot is stretched into a rounded bar while moving
            final float startX = offset + progressRouteX;
            final int dotDiameter = circleDotsIndicator.dotDiameter;
            final int dotSpacing = circleDotsIndicator.dotSpacing;
            // stretch is the offset's fraction of one full step (diameter + spacing).
            final float stretch = dotSpacing * three + dotDiameter * three;
            float radius;
            float top;
            float right;
            float left;
            float bottom;
            Paint paint2;
            // In the first half the left edge stays fixed and the right edge grows by twice the
            // stretch; with a 12 px step and offset 0.25, it extends 6 px past startX plus the
            // stroke radius, and by 0.5 it spans the full step.
            if (three < 0.5f) {
                radius = circleDotsIndicator.strokeWidth / 2.0f;
                top = routeY - circleDotsIndicator.dotDiameter / 2.0f;
                right = stretch * 2.0f + (startX + radius);
                left = startX - radius;
                bottom = routeY + circleDotsIndicator.dotDiameter / 2.0f;
                paint2 = circleDotsIndicator.paint;
            }
            else {
                top = routeY - circleDotsIndicator.dotDiameter / 2.0f;
                // In the second half the right edge stays one step ahead. With a 12 px step and 4
                // px stroke, an offset of 0.5 gives shrink -0.5 and left at startX - 2, and an
                // offset of 1 gives left at startX + 10 against a right edge of startX + 14.
                final float shrink = 0.5f - 2.0f * three;
                paint2 = circleDotsIndicator.paint;
                right = startX + circleDotsIndicator.strokeWidth / 2.0f + circleDotsIndicator.dotDiameter + circleDotsIndicator.dotSpacing;
                left = startX - circleDotsIndicator.strokeWidth * 2.0f - (shrink * circleDotsIndicator.dotSpacing + circleDotsIndicator.dotDiameter * shrink);
                bottom = routeY + circleDotsIndicator.dotDiameter / 2.0f;
                radius = circleDotsIndicator.strokeWidth / 2.0f;
            }
            // Corners are rounded by half the stroke width.
            canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint2);
        }
    }

    /**
     * Static entry point that the queued end listener uses to run the deferred move.
     */
    public static final void moveToItem(final CircleDotsIndicator circleDotsIndicator, final int item) {
        circleDotsIndicator.setCurrentItemInternal(item);
    }
}
