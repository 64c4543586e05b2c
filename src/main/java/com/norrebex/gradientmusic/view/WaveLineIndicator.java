package com.norrebex.gradientmusic.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import animation.ViewUpdateListener;

import app.ui.WaveLineBackwardListener;
import app.ui.WaveLineForwardListener;

import utils.ArrayUtils;

/**
 * Page indicator drawn as a row of vertical bars, one per page, shaped like a sound wave: bar i
 * is barScales[i] of the view's height tall and starts barOffsets[i] of the height below the top.
 * The current bar is drawn in the active colour; while moving, progress (0..1) hands the colour
 * over to the next bar.
 */
public final class WaveLineIndicator extends View {
    public float[] barOffsets;
    public float[] barScales;
    public float progress;
    public ValueAnimator animator;
    public int position;
    public int activeColor;
    public int inactiveColor;
    public long animationDuration;
    public final int barWidth;
    public final int barSpacing;
    public final Paint paint;

    public WaveLineIndicator(final Context context, final AttributeSet set) {
        super(context, set, 0);
        this.barOffsets = new float[]{0f, 0f, 0f, 0f, 0f};
        this.barScales = new float[]{1f, 1f, 1f, 1f, 1f};
        this.activeColor = Color.parseColor("#FFFFFF");
        this.inactiveColor = Color.parseColor("#80FFFFFF");
        this.barWidth = ArrayUtils.dpToPx(4);
        this.barSpacing = ArrayUtils.dpToPx(6);
        // -1 means no item yet: the first setCurrentItem jumps there without animating.
        this.position = -1;
        this.animationDuration = this.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(final int position) {
        this.position = position;
        this.invalidate();
    }

    /**
     * Moves one bar towards nextItem, forward or back. A move asked for while an animation runs
     * waits for its end.
     */
    public final void setCurrentItem(final int nextItem) {
        if (this.position < 0) {
            this.setPosition(nextItem);
            return;
        }
        final ValueAnimator running = this.animator;
        if (running != null && running.isRunning()) {
            running.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    WaveLineIndicator.this.setCurrentItem(nextItem);
                }
            });
            return;
        }
        this.moveTowards(nextItem);
    }

    private void moveTowards(final int item) {
        final int count = this.barOffsets.length;
        if (count == 0 || item == this.position) {
            return;
        }
        final ValueAnimator move;
        if (item < this.position) {
            if (this.position == 0) {
                this.setPosition(count - 1);
                return;
            }
            // The backward listener steps the position back at the start, and the bar's colour
            // then flows back from the old bar.
            move = ValueAnimator.ofFloat(1.0f, 0.0f);
            move.addListener(new WaveLineBackwardListener(this));
        } else {
            if (this.position >= count - 1) {
                this.setPosition(0);
                return;
            }
            move = ValueAnimator.ofFloat(0.0f, 1.0f);
            move.addListener(new WaveLineForwardListener(this));
        }
        move.setDuration(this.animationDuration);
        move.setInterpolator(new LinearInterpolator());
        move.addUpdateListener(new ViewUpdateListener(this, 1));
        this.animator = move;
        move.start();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int count = this.barOffsets.length;
        if (count == 0) {
            return;
        }
        final int height = this.getHeight();
        final int rowWidth = count * this.barWidth + (count - 1) * this.barSpacing;
        final float startX = (this.getWidth() - rowWidth) / 2.0f;
        final float radius = this.barWidth / 2.0f;
        final int active = this.position < 0 ? -1 : this.position % count;
        for (int i = 0; i < count; i++) {
            final float scale = i < this.barScales.length ? this.barScales[i] : 1f;
            final float top = this.barOffsets[i] * height;
            final float bottom = Math.min(height, top + scale * height);
            final float left = startX + i * (this.barWidth + this.barSpacing);
            // The active colour fades out of the current bar as it fades into the next one.
            float share = 0f;
            if (i == active) {
                share = 1f - this.progress;
            } else if (active >= 0 && i == active + 1) {
                share = this.progress;
            }
            this.paint.setColor(share > 0f ? blend(this.inactiveColor, this.activeColor, share) : this.inactiveColor);
            canvas.drawRoundRect(left, top, left + this.barWidth, bottom, radius, radius, this.paint);
        }
    }

    private static int blend(final int from, final int to, final float share) {
        return Color.argb(
                (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * share),
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * share),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * share),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * share));
    }
}
