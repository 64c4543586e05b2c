/*
 * Lets a user drag a view sideways and slide it off screen. DOWN records the raw start point and
 * tells the SwipeCallback that a drag began. MOVE becomes a swipe once horizontal travel passes
 * the ArrayUtils.dpToPx(8) threshold and is more than twice the vertical travel; the view then
 * follows the finger and fades. UP slides the view a full width out or springs it back, and UP and
 * CANCEL both reset the gesture fields and report that the drag ended.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.View;

import utils.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalSwipeTouchListener implements View.OnTouchListener {
    public SwipeCallback callback;
    public final long animDuration;
    public float downX;
    public float downY;
    public boolean swiping;
    /**
     * Current horizontal offset of the view; incoming events are shifted by it, and it is cleared
     * when the gesture ends.
     */
    public float translation;
    public final View view;
    /**
     * Starts at 1 so the first event reads the real width; values below 2 are re-read on each
     * event until layout gives a usable width.
     */
    public int width = 1;

    public HorizontalSwipeTouchListener(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // Duration used for every animation here, read from an integer resource by its id.
        this.animDuration = view.getContext().getResources().getInteger(17694720);
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(v, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Report positions relative to the untranslated view.
        motionEvent.offsetLocation(this.translation, 0.0f);
        if (this.width < 2) {
            this.width = this.view.getWidth();
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            SwipeCallback swipeCallback;
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    float deltaX = motionEvent.getRawX() - this.downX;
                    float deltaY = motionEvent.getRawY() - this.downY;
                    // Example: 40 px across and 15 px down starts a swipe, since 15 is under half
                    // of 40, as long as 40 exceeds the threshold.
                    if (Math.abs(deltaX) > ArrayUtils.dpToPx(8) && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                        this.swiping = true;
                        this.view.getParent().requestDisallowInterceptTouchEvent(true);
                        // Cancel the view's own touch handling once a swipe has started.
                        MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                        cancelEvent.setAction(motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT | MotionEvent.ACTION_CANCEL);
                        this.view.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    if (this.swiping) {
                        this.translation = deltaX;
                        this.view.setTranslationX(deltaX);
                        float alpha = 1.0f;
                        // The view fades twice as fast as it moves: with width 1000, a 250 px drag
                        // gives alpha 0.5, and 500 px or more gives 0 after clamping.
                        float fadedAlpha = 1.0f - Math.abs(deltaX) * 2.0f / this.width;
                        if (1.0f > fadedAlpha) {
                            alpha = fadedAlpha;
                        }
                        this.view.setAlpha(0.0f < alpha ? alpha : 0.0f);
                        return true;
                    }
                    // Returning true keeps this move from the view's own onTouchEvent, even before
                    // a swipe starts.
                    return true;
                }
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    return true;
                }
                // setListener(null) drops any listener still on the view's shared animator, so an
                // earlier swipe-out listener cannot call onSwipedOut for this spring-back.
                this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animDuration).setListener(null);
                this.translation = 0.0f;
                this.downX = 0.0f;
                this.downY = 0.0f;
                this.swiping = false;
                swipeCallback = this.callback;
                if (swipeCallback == null) {
                    return true;
                }
            } else {
                float deltaX = motionEvent.getRawX() - this.downX;
                boolean toRight;
                boolean swipedOut;
                // Any release of an active swipe past the threshold slides out; there is no
                // further distance or speed check, and the sign of deltaX picks the side.
                if (Math.abs(deltaX) > ArrayUtils.dpToPx(8) && this.swiping) {
                    toRight = deltaX > 0.0f;
                    swipedOut = true;
                } else {
                    toRight = false;
                    swipedOut = false;
                }
                if (swipedOut) {
                    // With width 1000, a rightward swipe ends at translationX 1000 and alpha 0.
                    this.view.animate().translationX(toRight ? this.width : -this.width).alpha(0.0f).setDuration(this.animDuration)
                            .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            Intrinsics.checkNotNullParameter(animation, "animation");
                            HorizontalSwipeTouchListener listener = HorizontalSwipeTouchListener.this;
                            SwipeCallback callback = listener.callback;
                            if (callback != null) {
                                // Runs only after the slide-out finishes; the view is left
                                // translated and transparent, and this listener does not restore
                                // it.
                                callback.onSwipedOut(listener.view);
                            }
                        }
                    });
                } else if (this.swiping) {
                    this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animDuration).setListener(null);
                }
                this.translation = 0.0f;
                this.downX = 0.0f;
                this.downY = 0.0f;
                this.swiping = false;
                swipeCallback = this.callback;
                if (swipeCallback == null) {
                    return true;
                }
            }
            swipeCallback.onDragStateChanged(false);
            return true;
        }
        // Parent interception is blocked from the first touch, so a scrolling parent cannot take
        // over a gesture that may become a swipe.
        this.view.getParent().requestDisallowInterceptTouchEvent(true);
        SwipeCallback swipeCallback = this.callback;
        if (swipeCallback != null) {
            swipeCallback.onDragStateChanged(true);
        }
        this.downX = motionEvent.getRawX();
        this.downY = motionEvent.getRawY();
        return true;
    }
}
