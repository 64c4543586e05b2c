package n4;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import animation.CornerOutlineProvider;
import animation.EndActionListener;

import kotlin.jvm.functions.Function1;

/**
 * The app's view helpers: rounded outlines and small show/change animations.
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /**
     * Clips the view to a rounded outline. mode is a CornerMode (1 = all corners, 2 = top only,
     * ...); the unrounded edges are pushed out by the radius so their corners stay square.
     */
    public static void applyCornerRadius(View view, float radius, int mode) {
        view.setOutlineProvider(new CornerOutlineProvider(mode, radius, (int) Math.ceil(radius)));
        view.setClipToOutline(true);
    }

    /**
     * Slides the view down from just above its place (110% of its height plus its vertical
     * margins, the distance the slide-out goes) back to translationY 0, then calls endAction
     * with the view.
     */
    public static void animateSlideInDown(View view, Function1 endAction) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int margins = params instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) params).topMargin + ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(view, "translationY", -(view.getHeight() * 1.10F + margins), 0f);
        slideIn.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        slideIn.setInterpolator(new LinearInterpolator());
        slideIn.addListener(new EndActionListener(endAction, view));
        slideIn.start();
    }

    /**
     * A short shrink-and-return pulse that marks a changed icon.
     */
    public static void playChangeAnimation(View view) {
        long half = view.getResources().getInteger(android.R.integer.config_shortAnimTime) / 2;
        view.animate().cancel();
        view.animate().scaleX(0.8F).scaleY(0.8F).setDuration(half)
                .withEndAction(() -> view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(half).start())
                .start();
    }

    /**
     * Fades the view in to full opacity, then calls endAction (if any) with the view. mask is the
     * Kotlin default-argument mask: bit 0 set means fromAlpha takes its default 0, bit 1 set means
     * duration takes its default, the short animation time.
     */
    public static void animateFadeIn(View view, float fromAlpha, long duration, Function1 endAction, int mask) {
        float from = (mask & 1) != 0 ? 0.0F : fromAlpha;
        long time = (mask & 2) != 0 ? view.getResources().getInteger(android.R.integer.config_shortAnimTime) : duration;
        view.animate().cancel();
        view.setAlpha(from);
        view.animate().alpha(1.0F).setDuration(time).withEndAction(() -> {
            if (endAction != null) {
                endAction.invoke(view);
            }
        }).start();
    }

    /**
     * Fades the view out to alpha 0 over the short animation time, then calls endAction (if any)
     * with the view. The view keeps its visibility. mask is the Kotlin default-argument mask.
     */
    public static void animateFadeOut(View view, Function1 endAction, int mask) {
        view.animate().cancel();
        view.animate().alpha(0.0F).setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime)).withEndAction(() -> {
            if (endAction != null) {
                endAction.invoke(view);
            }
        }).start();
    }

    /**
     * Fades the view out like animateFadeOut, then makes it GONE before calling endAction (if
     * any). mask is the Kotlin default-argument mask.
     */
    public static void hide(View view, Function1 endAction, int mask) {
        animateFadeOut(view, it -> {
            view.setVisibility(View.GONE);
            if (endAction != null) {
                endAction.invoke(view);
            }
            return kotlin.Unit.INSTANCE;
        }, mask);
    }

    /**
     * Raises the view to the given elevation in pixels. mask is the Kotlin default-argument mask.
     */
    public static void applyElevation(View view, float elevation, int mask) {
        view.setElevation(elevation);
    }

    /** applyCornerRadius under the names the cards, genre and artist screens call it by. */
    public static void s(View view, float radius, int mode) {
        applyCornerRadius(view, radius, mode);
    }

    public static void roundCorners(View view, float radius, int mode) {
        applyCornerRadius(view, radius, mode);
    }

    public static void setRoundedCorners(View view, float radius, int mode) {
        applyCornerRadius(view, radius, mode);
    }

    public static void applyRoundedCorners(View view, float radius, int mode) {
        applyCornerRadius(view, radius, mode);
    }

    public static void setRippleColor(View view, float radius, int mode) {
        applyCornerRadius(view, radius, mode);
    }

    /**
     * Blends the view's background colour from one colour to another over the medium animation time.
     */
    public static void animateBackgroundColor(View view, int fromColor, int toColor) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofArgb(fromColor, toColor);
        animator.setDuration(view.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animator.addUpdateListener(animation -> view.setBackgroundColor((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * Shows the view and fades it from its current alpha to the given one, then calls endAction
     * (if any) with the view. mask is the Kotlin default-argument mask: bit 1 set means duration
     * takes its default, the short animation time.
     */
    public static void h(View view, float alpha, long duration, Function1 endAction, int mask) {
        long time = (mask & 2) != 0 ? view.getResources().getInteger(android.R.integer.config_shortAnimTime) : duration;
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(alpha).setDuration(time).withEndAction(() -> {
            if (endAction != null) {
                endAction.invoke(view);
            }
        }).start();
    }

    /** hide under the short name the favourites screen calls. */
    public static void i(View view, Function1 endAction, int mask) {
        hide(view, endAction, mask);
    }
}
