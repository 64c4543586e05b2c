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
}
