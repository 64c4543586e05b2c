/*
 * Lets a user drag content down to dismiss it, while mostly leaving touches to the content itself.
 * DOWN records the start point and returns false. MOVE returns true only once a drag is recognised
 * past the touch slop, and at that point a synthetic CANCEL is sent to the content so its own
 * handling stops. During a drag, downward travel moves contentView and fades view. On UP, a
 * downward, mostly vertical drag animates both out and calls the DismissCallback, and any other
 * drag springs back.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;

import utils.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalDismissTouchListener implements View.OnTouchListener {
    public final DismissCallback callback;
    public final long animDuration;
    public final View contentView;
    public float downX;
    public float downY;
    /**
     * This is the signed touch slop, subtracted from the downward translation so the content
     * starts moving from where the drag was recognised rather than jumping.
     */
    public int dragOffset;
    public int height;
    public float lastRawY;
    /**
     * Set once any MOVE lands higher than the previous one, and cleared only on DOWN; while it is
     * set, a release never dismisses.
     */
    public boolean movingUp;
    public boolean swiping;
    public final int touchSlop;
    public final View view;
    public final Object tag = null;
    public int width = 1;

    /**
     * onDismissStart fires when the dismiss animation starts, and onDismiss fires when it ends.
     */
    public interface DismissCallback {

        void onDismiss();

        void onDismissStart();
    }

    public VerticalDismissTouchListener(View view, View contentView, DismissCallback callback) {
        this.view = view;
        this.contentView = contentView;
        this.height = 1;
        this.touchSlop = ViewConfiguration.get(contentView.getContext()).getScaledTouchSlop();
        this.animDuration = contentView.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
        this.callback = callback;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(v, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        motionEvent.offsetLocation(0.0f, 0.0f);
        // Width and height start at 1 and are re-read from contentView while they stay below 2,
        // until it has a laid-out size.
        if (this.width < 2) {
            this.width = this.contentView.getWidth();
        }
        if (this.height < 2) {
            this.height = this.contentView.getHeight();
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    float deltaX = motionEvent.getRawX() - this.downX;
                    float deltaY = motionEvent.getRawY() - this.downY;
                    float absX = Math.abs(deltaX);
                    float absY = Math.abs(deltaY);
                    // Mostly horizontal moves also count as a drag, but they only fade view,
                    // because translation below is applied only downward.
                    if (absX > this.touchSlop && absY < absX / 2) {
                        this.swiping = true;
                        this.contentView.getParent().requestDisallowInterceptTouchEvent(true);
                        // Cancel the content's own touch handling once a drag has started.
                        MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                        cancelEvent.setAction(motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT | MotionEvent.ACTION_CANCEL);
                        this.contentView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    int slop = this.touchSlop;
                    // Example: with slop 24, a move of 30 down and 10 across starts a vertical
                    // drag, since 10 is under 15.
                    if (absY > slop && absX < absY / 2) {
                        this.swiping = true;
                        // The offset carries the direction: +slop going down and -slop going up.
                        this.dragOffset = !(deltaY > 0.0f) ? -slop : slop;
                        this.contentView.getParent().requestDisallowInterceptTouchEvent(true);
                        MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL | motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
                        this.contentView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    if (!this.movingUp && this.lastRawY > motionEvent.getRawY()) {
                        this.movingUp = true;
                    }
                    motionEvent.getRawX();
                    this.lastRawY = motionEvent.getRawY();
                    if (this.swiping) {
                        if (deltaY > 0.0f) {
                            // With slop 24 and deltaY 100 the content sits at 76, and it never
                            // goes above its resting position.
                            this.contentView.setTranslationY(Math.max(0.0f, deltaY - this.dragOffset));
                        }
                        // The fade is linear over the content height in either direction: with
                        // height 2000 and deltaY 500, alpha is 0.75.
                        this.view.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - Math.abs(deltaY) / this.height)));
                        return true;
                    }
                    // Returning false before a drag begins leaves the move to the view's own
                    // onTouchEvent.
                    return false;
                }
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    // Actions other than DOWN, UP, MOVE and CANCEL pass through without resetting
                    // anything.
                    return false;
                }
                // CANCEL springs both views back, then shares the reset below with UP.
                this.view.animate().alpha(1.0f).setDuration(this.animDuration).setListener(null);
                this.contentView.animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(this.animDuration).setListener(null);
            } else {
                float deltaX = motionEvent.getRawX() - this.downX;
                float deltaY = motionEvent.getRawY() - this.downY;
                float absX = Math.abs(deltaX);
                float absY = Math.abs(deltaY);
                boolean dismiss;
                boolean down;
                boolean vertical;
                if (this.swiping && !this.movingUp) {
                    // Horizontal releases can set dismiss, but vertical stays false, so they fail
                    // the check below and spring back.
                    dismiss = absX > absY && absX > ArrayUtils.dpToPx(8);
                    if (!(absY > absX) || !(absY > ArrayUtils.dpToPx(8))) {
                        vertical = false;
                        down = false;
                    } else if (!(deltaY > 0.0f)) {
                        down = false;
                        vertical = true;
                        dismiss = true;
                    } else {
                        dismiss = true;
                        vertical = true;
                        down = true;
                    }
                } else {
                    dismiss = false;
                    vertical = false;
                    down = false;
                }
                // Example: deltaX 10 and deltaY 200 after an all-downward gesture reaches this
                // branch, since absY is larger and exceeds the dpToPx(8) threshold.
                if (dismiss && vertical && deltaY > 0.0f) {
                    this.view.animate().alpha(0.0f).setDuration(this.animDuration).setListener(null);
                    ViewPropertyAnimator contentAnimator = this.contentView.animate();
                    if (vertical) {
                        float distance = this.height;
                        // In this branch down is always true, so the content slides by its full
                        // height.
                        contentAnimator.translationY(Math.max(0.0f, down ? distance : -distance));
                    }
                    contentAnimator.setDuration(this.animDuration);
                    contentAnimator.setListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            Intrinsics.checkNotNullParameter(animation, "animation");
                            VerticalDismissTouchListener.this.callback.onDismiss();
                        }

                        @Override
                        public final void onAnimationStart(Animator animation) {
                            Intrinsics.checkNotNullParameter(animation, "animation");
                            VerticalDismissTouchListener.this.callback.onDismissStart();
                        }
                    });
                    // This path returns early, leaving downX and downY until the next DOWN
                    // overwrites them.
                    this.swiping = false;
                    motionEvent.getRawX();
                    this.lastRawY = motionEvent.getRawY();
                    return true;
                }
                // setListener(null) keeps an earlier dismiss listener on the shared animator from
                // firing onDismiss during this spring-back.
                if (this.swiping) {
                    this.view.animate().alpha(1.0f).setDuration(this.animDuration).setListener(null);
                    this.contentView.animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).setDuration(this.animDuration).setListener(null);
                }
            }
            this.downX = 0.0f;
            this.downY = 0.0f;
            this.swiping = false;
            motionEvent.getRawX();
            this.lastRawY = motionEvent.getRawY();
        } else {
            // A new gesture clears movingUp so that an earlier upward move does not block this
            // one.
            this.downX = motionEvent.getRawX();
            this.downY = motionEvent.getRawY();
            motionEvent.getRawX();
            this.lastRawY = motionEvent.getRawY();
            this.movingUp = false;
        }
        return false;
    }
}
