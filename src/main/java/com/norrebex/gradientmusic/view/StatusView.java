/*
 * A banner view that inflates a layout with an icon and two text views, shows one of several
 * status states, slides in, and after a per-state delay slides back out and notifies a
 * DismissListener. updateState is the entry point: it cancels the pending slide-out, installs or
 * removes swipe handling, fills colours, icon, texts and padding for the state, schedules the
 * slide-out through animateAfterLayout and starts the slide-in. Optional XML attributes override
 * the background, icons and text colours; unset ones leave the fields null, so each state uses its
 * own defaults. The animator field holds the one slide-out in flight, and keepVisible, set while
 * the user drags, decides whether the view stays opaque when that slide-out ends. Both animations
 * wait for a layout pass when the view is not laid out yet, and the slide-out distance is computed
 * from the measured height.
 */
package com.norrebex.gradientmusic.view;

import static utils.ArrayUtils.dpToPx;
import static utils.ArrayUtils.dpToPxFloat;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradientmusic.R;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import n4.ViewAnimations;

import app.binding.TripleTextBinding;

import androidx.core.view.ViewCompat;

import animation.ViewFadeListener;
import animation.ViewNoOpListener;

import app.ui.DismissListener;
import app.ui.HorizontalSwipeTouchListener;
import app.ui.SwipeCallback;

import y.Intrinsics;

/**
 * The ClickableViewAccessibility lint is suppressed because the view installs its own
 * OnTouchListener for swipes.
 */
@SuppressLint("ClickableViewAccessibility")
public final class StatusView extends FrameLayout {
    public static final int DEFAULT_ID = 0;

    /**
     * Called from the end-of-slide-out callback each time the banner is dismissed; when null,
     * nothing is notified.
     */
    public DismissListener listener;

    /**
     * Assigned in the constructor only after all three child views are found; every state branch
     * in updateState reads subtitle, title and icon from it.
     */
    public TripleTextBinding binding;

    /**
     * Theme overrides read from XML; each stays null when its attribute is absent, and updateState
     * then falls back to the per-state default gradient, stock status icon or white text.
     */
    public Integer backgroundColor;
    public Drawable successIcon;
    public Drawable failedIcon;
    public Integer titleColor;
    public Integer descriptionColor;

    /**
     * duration is the delay in milliseconds between showing a state and sliding it out, passed as
     * the slide-out start delay. Success and Failure wait 2000 ms, Error 3000 ms, and Hidden,
     * Processing and Star 0.
     */
    public abstract static class ViewState {
        public final long duration;

        public ViewState(long duration) {
            this.duration = duration;
        }

        public static final class Hidden extends ViewState {
            /**
             * Shared idle instance; updateState compares against it to decide whether to install
             * swipe handling and to slide in.
             */
            public static final Hidden IDLE = new Hidden();

            public Hidden() {
                super(0);
            }
        }

        public static final class Processing extends ViewState {
            protected Processing() {
                super(0);
            }
        }

        public static final class Star extends ViewState {
            protected Star() {
                super(0);
            }
        }

        public static final class Success extends ViewState {
            public final String text;

            public Success(String text) {
                super(2000);
                this.text = text;
            }
        }

        public static final class Failure extends ViewState {
            public final String text;

            public Failure(String text) {
                super(2000);
                this.text = text;
            }
        }

        public static final class Error extends ViewState {
            /**
             * title fills the bold first line and description the second line; both text views are
             * visible for this state.
             */
            public final String title;
            public final String description;

            public Error(String title, String description) {
                super(3000);
                this.title = title;
                this.description = description;
            }
        }
    }

    /**
     * Rendered by the constructor; updating with this idle value removes the touch listener and
     * skips both the content update and the slide-in.
     */
    public ViewState.Hidden state = ViewState.Hidden.IDLE;

    /**
     * True while the user is dragging the banner; read when a slide-out ends, to leave the view at
     * alpha 1 instead of 0.
     */
    public boolean keepVisible;

    /**
     * The slide-out currently scheduled or running, or null before the first one; cancelled when a
     * new state arrives, when a drag starts or ends, and when another slide-out replaces it.
     */
    public ObjectAnimator animator;

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflated without attaching and then added explicitly, so the inflated root becomes a
        // child of this frame.
        final View view = LayoutInflater
                .from(context)
                .inflate(R.layout.view_export_status, this, false);

        addView(view);

        // i always holds the ID being looked up, so if a lookup returns null the exception below
        // names that view; for example a missing icon leaves i at R.id.icon.
        int i = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (description != null) {
            i = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                i = R.id.text;
                TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                if (text != null) {
                    this.binding = new TripleTextBinding(description, icon, text);

                    // Attributes are read only when the view comes from XML; a null attrs leaves
                    // every override null.
                    if (attrs != null) {
                        // Each hasValue check means only attributes actually set in XML assign a
                        // field.
                        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StatusView, 0, 0);

                        // background color
                        if (ta.hasValue(0)) {
                            backgroundColor = ta.getColor(
                                    0, context.getResources().getColor(R.color.colorStyleShadow));
                        }

                        // success icon
                        if (ta.hasValue(2)) {
                            // A null drawable leaves the field null, so updateState shows the
                            // stock icon.
                            Drawable d = ta.getDrawable(2);
                            if (d != null) successIcon = d;
                        }

                        // failure icon
                        if (ta.hasValue(1)) {
                            Drawable d = ta.getDrawable(1);
                            if (d != null) failedIcon = d;
                        }

                        // text color
                        if (ta.hasValue(4)) {
                            titleColor = ta.getColor(4, Color.parseColor("#FFFFFF"));
                        }

                        // description color
                        if (ta.hasValue(3)) {
                            descriptionColor = ta.getColor(3, Color.parseColor("#BABABA"));
                        }

                        // Releases the TypedArray; no attribute can be read from it after this.
                        ta.recycle();
                    }

                    // Rounds the corners with a 14 dp radius and adds 8 dp of horizontal padding
                    // around the inflated content.
                    ViewAnimations.applyCornerRadius(this, dpToPxFloat(14.0F), 1);
                    setPadding(dpToPx(8),
                            dpToPx(0),
                            dpToPx(8),
                            dpToPx(0));

                    // Renders the idle state, which clears any touch listener before the first
                    // real state.
                    updateState(this.state);

                    // Starts invisible; ShowAction sets alpha back to 1 when a later state slides
                    // in.
                    setAlpha(0f);

                    return;
                }
            }
        }

        // Reached only when one of the three lookups returned null; the message uses the full
        // resource name of ID i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Schedules the slide-out once the view has been laid out, since animateSlideOutUp derives its
     * distance from getHeight(); duration is the start delay, not the animation length.
     */
    public final void animateAfterLayout(long duration) {
        if (isLaidOut()) {
            animateSlideOutUp(duration);
        } else if (ViewCompat.isLaidOut(this) && !isLayoutRequested()) {
            animateSlideOutUp(duration);
        } else {
            // Otherwise waits for the next layout pass; the listener removes itself first so it
            // fires at most once per call.
            this.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    view.removeOnLayoutChangeListener(this);

                    animateSlideOutUp(duration);
                }
            });
        }

    }

    public final void animateSlideOutUp(long duration) {
        // Animates translationY from 0 to minus 110% of the height plus the top and bottom
        // margins. Example: height 100 px with margins 8 and 8 gives a target of -(110 + 8 + 8) =
        // -126 px. Non-margin layout params add 0 for both margins.
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(this, "translationY", 0f, -(getHeight() * (1.10F) + ((getLayoutParams() instanceof ViewGroup.MarginLayoutParams) ? ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin : 0) + ((getLayoutParams() instanceof ViewGroup.MarginLayoutParams) ? ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin : 0)));
        // The animation length is the platform's short animation time; the caller's value only
        // sets the start delay below.
        slideOut.setDuration((long) getResources().getInteger(android.R.integer.config_shortAnimTime));
        Intrinsics.checkNotNullParameter(slideOut, "$this$animateSlideOutUp");
        slideOut.setStartDelay(duration);
        ObjectAnimator animator = slideOut;

        // Handed to ViewFadeListener with this view: sets alpha to 0 unless a drag is in progress,
        // makes the view non-clickable and non-focusable, then tells the listener the banner was
        // dismissed.
        final Function1 afterAnimation = new Function1() {
            @Override
            public final Object invoke(Object it) {
                View view = (View) it;
                Intrinsics.checkNotNullParameter(view, "$this$animateSlideOutUp");
                Float alpha = (1.0F);
                if (!keepVisible) {
                    alpha = null;
                }
                // keepVisible true gives alpha 1, false gives alpha 0.
                view.setAlpha(alpha != null ? alpha.floatValue() : 0.0f);
                view.setClickable(false);
                view.setFocusable(false);
                DismissListener listener = getListener();
                if (listener != null) {
                    listener.onDismiss();
                }

                return Unit.INSTANCE;
            }
        };

        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new ViewFadeListener(ViewNoOpListener.INSTANCE, this, afterAnimation));

        if (this.animator != null) {
            this.animator.cancel();
        }

        animator.start();

        // Cancels the previous animator above, then replaces the reference.
        this.animator = animator;
    }

    /**
     * Shows a new status: cancels the pending slide-out, wires or removes swipe handling, fills
     * the content, schedules the slide-out after state.duration ms and starts the slide-in.
     * Passing Hidden.IDLE only cancels the animator and removes the touch listener.
     */
    public final void updateState(final ViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        // Stops a slide-out left over from the previous state so it cannot hide the banner while
        // the new content is up.
        if (animator != null) {
            animator.cancel();
            Unit unit = Unit.INSTANCE;
        }

        if (!Intrinsics.areEqual(state, ViewState.Hidden.IDLE)) {
            // Dragging pauses the auto-dismiss, releasing restarts it, and swiping out dismisses
            // with no delay.
            SwipeCallback swipeCallback = new SwipeCallback() {
                @Override
                public void onDragStateChanged(boolean isDragging) {
                    // Also read by afterAnimation: a slide-out that ends mid-drag leaves the view
                    // opaque.
                    keepVisible = isDragging;

                    if (isDragging) {
                        if (animator != null) {
                            animator.cancel();
                        }
                    } else {
                        if (animator != null) {
                            animator.cancel();
                        }

                        // Restarts from the full duration, not the remaining time; for a Success
                        // that is another 2000 ms after release.
                        animateAfterLayout(state.duration);
                    }

                }

                @Override
                public void onSwipedOut(View view) {
                    Intrinsics.checkNotNullParameter(view, "view");

                    animateAfterLayout(0L);
                }
            };

            HorizontalSwipeTouchListener touchListener = new HorizontalSwipeTouchListener((View) this);
            // Clears any horizontal offset left on the listener's view by a previous swipe before
            // the new state is shown.
            touchListener.view.setTranslationX(0.0F);
            touchListener.callback = swipeCallback;


            // Replacing the touch listener drops the previous state's one, so only the newest
            // callback, which captures this state's duration, is active.
            setOnTouchListener((OnTouchListener) touchListener);
        } else {
            this.setOnTouchListener((OnTouchListener) null);
        }

        // an unknown state skips the content update but still runs the slide-in below
        content:
        if (!(state instanceof ViewState.Hidden)) {
            View view;
            int paddingBottom;
            // One bold line on the green gradient or custom background, with the success icon or
            // its override, and 12 dp above and below the text.
            if (state instanceof ViewState.Success) {
                binding.subtitle.setTextColor(titleColor != null ? titleColor : Color.parseColor("#FFFFFF"));

                if (backgroundColor != null) {
                    setBackgroundColor(backgroundColor);
                } else {
                    setBackgroundResource(R.drawable.gradient_green);
                }

                binding.icon.setImageDrawable(successIcon != null ? successIcon : getResources().getDrawable(R.drawable.ic_status_success));

                binding.title.setTextColor(descriptionColor != null ? descriptionColor : getResources().getColor(R.color.white));

                view = (View) binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(view, "binding.text");
                // One-line states hide the second text view.
                view.setVisibility(View.VISIBLE);
                view = (View) binding.title;
                Intrinsics.checkNotNullExpressionValue(view, "binding.description");
                view.setVisibility(View.GONE);

                binding.subtitle.setText(((ViewState.Success) state).text);
                binding.subtitle.setTypeface(null, Typeface.BOLD);

                View textView = (View) binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.text");
                int paddingTop = dpToPx(12);
                paddingBottom = dpToPx(12);
                textView.setPaddingRelative(((View) textView).getPaddingStart(), paddingTop, ((View) textView).getPaddingEnd(), paddingBottom);


                view = (View) binding.title;
                Intrinsics.checkNotNullExpressionValue(view, "binding.description");
                paddingBottom = dpToPx(0);

            } else if (state instanceof ViewState.Star) {
                binding.subtitle.setTextColor(titleColor != null ? titleColor : Color.parseColor("#FFFFFF"));

                if (backgroundColor != null) {
                    setBackgroundColor(backgroundColor);
                } else {
                    setBackgroundResource(R.drawable.gradient_green);
                }

                binding.title.setTextColor(descriptionColor != null ? descriptionColor : getResources().getColor(R.color.white));

                binding.icon.setImageResource(R.drawable.ic_star_success);

                view = (View) binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(view, "binding.text");
                view.setVisibility(View.VISIBLE);
                view = (View) binding.title;
                Intrinsics.checkNotNullExpressionValue(view, "binding.description");
                view.setVisibility(View.GONE);

                binding.subtitle.setText((CharSequence) null);
                binding.subtitle.setTypeface(null, Typeface.BOLD);

                View textView = (View) binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.text");
                int paddingTop = dpToPx(12);
                paddingBottom = dpToPx(12);
                textView.setPaddingRelative(((View) textView).getPaddingStart(), paddingTop, ((View) textView).getPaddingEnd(), paddingBottom);


                view = (View) binding.title;
                Intrinsics.checkNotNullExpressionValue(view, "binding.description");
                paddingBottom = dpToPx(0);
            } else if (state instanceof ViewState.Failure) {
                binding.subtitle.setTextColor(titleColor != null ? titleColor : Color.parseColor("#FFFFFF"));

                if (backgroundColor != null) {
                    setBackgroundColor(backgroundColor);
                } else {
                    setBackgroundResource(R.drawable.gradient_red);
                }

                binding.icon.setImageDrawable(failedIcon != null ? failedIcon : getResources().getDrawable(R.drawable.ic_status_failed));
                binding.title.setTextColor(descriptionColor != null ? descriptionColor : getResources().getColor(R.color.white));

                view = (View) binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(view, "binding.text");
                view.setVisibility(View.VISIBLE);
                view = (View) binding.title;
                Intrinsics.checkNotNullExpressionValue(view, "binding.description");
                view.setVisibility(View.GONE);

                binding.subtitle.setText(((ViewState.Failure) state).text);
                binding.subtitle.setTypeface(null, Typeface.BOLD);

                View textView = (View) binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.text");
                int paddingTop = dpToPx(12);
                paddingBottom = dpToPx(12);
                textView.setPaddingRelative(((View) textView).getPaddingStart(), paddingTop, ((View) textView).getPaddingEnd(), paddingBottom);


                view = (View) binding.title;
                Intrinsics.checkNotNullExpressionValue(view, "binding.description");
                paddingBottom = dpToPx(0);
            } else if (state instanceof ViewState.Processing) {
                binding.subtitle.setTextColor(titleColor != null ? titleColor : Color.parseColor("#FFFFFF"));

                if (backgroundColor != null) {
                    setBackgroundColor(backgroundColor);
                } else {
                    setBackgroundResource(R.drawable.gradient_green);
                }

                binding.icon.setImageDrawable(successIcon != null ? successIcon : getResources().getDrawable(R.drawable.ic_status_success));
                binding.title.setTextColor(descriptionColor != null ? descriptionColor : getResources().getColor(R.color.white));

                view = (View) binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(view, "binding.text");
                view.setVisibility(View.VISIBLE);
                view = (View) binding.title;
                Intrinsics.checkNotNullExpressionValue(view, "binding.description");
                view.setVisibility(View.VISIBLE);

                binding.subtitle.setText((CharSequence) null);
                binding.subtitle.setTypeface(null, Typeface.BOLD);

                binding.title.setText((CharSequence) null);

                View textView = (View) binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.text");
                int paddingTop = dpToPx(12);
                paddingBottom = dpToPx(0);
                textView.setPaddingRelative(((View) textView).getPaddingStart(), paddingTop, ((View) textView).getPaddingEnd(), paddingBottom);

                view = (View) binding.title;
                Intrinsics.checkNotNullExpressionValue(view, "binding.description");
                paddingBottom = dpToPx(12);
            } else {
                // Error uses the same two-line layout as Processing, filled with title and
                // description, on the red gradient with the failure icon.
                if (!(state instanceof ViewState.Error)) {
                    break content;
                }

                binding.subtitle.setTextColor(titleColor != null ? titleColor : Color.parseColor("#FFFFFF"));

                if (backgroundColor != null) {
                    setBackgroundColor(backgroundColor);
                } else {
                    setBackgroundResource(R.drawable.gradient_red);
                }

                binding.icon.setImageDrawable(failedIcon != null ? failedIcon : getResources().getDrawable(R.drawable.ic_status_failed));
                binding.title.setTextColor(descriptionColor != null ? descriptionColor : getResources().getColor(R.color.white));

                view = (View) binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(view, "binding.text");
                view.setVisibility(View.VISIBLE);
                view = (View) binding.title;
                Intrinsics.checkNotNullExpressionValue(view, "binding.description");
                view.setVisibility(View.VISIBLE);

                binding.subtitle.setText(((ViewState.Error) state).title);
                binding.subtitle.setTypeface(null, Typeface.BOLD);

                binding.title.setText(((ViewState.Error) state).description);

                View textView = (View) binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.text");
                int paddingTop = dpToPx(12);
                paddingBottom = dpToPx(0);
                textView.setPaddingRelative(((View) textView).getPaddingStart(), paddingTop, ((View) textView).getPaddingEnd(), paddingBottom);

                view = (View) binding.title;
                Intrinsics.checkNotNullExpressionValue(view, "binding.description");
                paddingBottom = dpToPx(12);
            }

            // view is binding.title in every branch, so this applies that branch's bottom padding
            // to it: 0 for one-line states, 12 dp for two-line ones.
            view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), paddingBottom);

            // Schedules the slide-out with this state's delay; Processing and Star have duration
            // 0, so their slide-out gets no start delay.
            this.animateAfterLayout(state.duration);
        }

        // Slides in for every non-idle state, including ones the content block skipped; ShowAction
        // is passed along to restore alpha, clickability, focusability and horizontal offset.
        if (!Intrinsics.areEqual(state, ViewState.Hidden.IDLE)) {
            // Same layout wait as animateAfterLayout: animate now if laid out with no pending
            // request, otherwise once after the next layout.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested()) {
                ViewAnimations.animateSlideInDown(this, (Function1) (ShowAction.INSTANCE));
            } else {
                this.addOnLayoutChangeListener((OnLayoutChangeListener) (new OnLayoutChangeListener() {
                    @Override
                    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        view.removeOnLayoutChangeListener(this);

                        ViewAnimations.animateSlideInDown(StatusView.this, (Function1) (ShowAction.INSTANCE));
                    }
                }));
            }

        }
    }

    public final DismissListener getListener() {
        return this.listener;
    }

    public final void setListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the swipe listener when the view leaves the window; the next non-idle
        // updateState installs a new one.
        this.setOnTouchListener((OnTouchListener) null);
    }
}
