/*
 * Non-cancelable dialog that asks for an app rating. Once the view is inflated, onViewCreated
 * checks every required child, builds the binding, stamps the show time in preferences and reads
 * the force argument. The rating view then reports back through submitRating, which passes a
 * positive rating to a listener found on the parent fragment or the host activity and closes the
 * dialog. The later button is the other way out, through LaterButtonListener.
 */
package app.ui.rateapp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import n4.ViewAnimations;
import app.binding.RatingBinding;
import app.storage.PreferenceStore;
import app.ui.LambdaClickListener;
import utils.ArrayUtils;

import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.ui.rating.SimpleRatingView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateAppDialog extends HiltFragment implements SubmitRatingHandler {
    public static final Companion Companion = new Companion();
    public RatingBinding binding;
    /**
     * Read from the force argument in onViewCreated; false when no arguments are set.
     */
    public boolean forceShow;
    /**
     * Resolved on first use and then cached, a null result included, so a listener that appears
     * later is never picked up.
     */
    public final Lazy ratingListenerLazy;
    public PreferenceStore preferencesManager;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // id always holds the view being checked, so the exception at the end names the first
        // missing one; for example, if rateAppPic is absent the message ends with its resource
        // name.
        int id = R.id.laterButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.laterButton);
        if (imageView != null) {
            id = R.id.rateAppBackground;
            if (ViewBindings.findChildViewById(view, R.id.rateAppBackground) != null) {
                id = R.id.rateAppPic;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.rateAppPic)) != null) {
                    id = R.id.rateAppSubtitle;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.rateAppSubtitle)) != null) {
                        id = R.id.rateAppTitle;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.rateAppTitle)) != null) {
                            id = R.id.ratingBar;
                            SimpleRatingView simpleRatingView = (SimpleRatingView) ViewBindings.findChildViewById(view, R.id.ratingBar);
                            if (simpleRatingView != null) {
                                // The root view must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                this.binding = new RatingBinding(imageView, simpleRatingView, layout);
                                // Remember when the dialog was last shown
                                PreferenceStore preferencesManager = getPreferencesManager();
                                long currentTimeMillis = System.currentTimeMillis();
                                // The timestamp goes straight into the underlying preferences with
                                // apply, which saves asynchronously, and listeners are then
                                // notified by hand for this key.
                                preferencesManager.preferences.edit().putLong("RATE_DIALOG_LAST_SHOW", currentTimeMillis).apply();
                                preferencesManager.notifyListeners("RATE_DIALOG_LAST_SHOW");
                                Bundle bundle = getArguments();
                                boolean force = false;
                                if (bundle != null) {
                                    force = bundle.getBoolean("force", false);
                                }
                                this.forceShow = force;
                                // With cancel disabled, back presses and outside touches don't
                                // close the dialog; only a rating or the later button does.
                                setCancelable(false);
                                ConstraintLayout rootView = getBinding().root;
                                Intrinsics.checkNotNullExpressionValue(rootView, "binding.rootView");
                                ViewAnimations.applyCornerRadius(rootView, ArrayUtils.dpToPxFloat(16.0f), 1);
                                // Registers this dialog, a SubmitRatingHandler, as the rating
                                // view's change listener.
                                getBinding().ratingView.setOnRatingChangeListener(this);
                                getBinding().icon.setOnClickListener(new LambdaClickListener(new LaterButtonListener(this)));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void submitRating() {
        // A progress of 0 means nothing was chosen, so the call does nothing and the dialog stays
        // open.
        if (getBinding().ratingView.getProgress() > 0) {
            Lazy lazy = this.ratingListenerLazy;
            RatingChangeListener ratingChangeListener = (RatingChangeListener) lazy.getValue();
            if (ratingChangeListener != null) {
                // notForced is the inverse of forceShow, so a dialog opened with force=true
                // reports false. If no listener is found, the rating is dropped but the dialog
                // still closes.
                ratingChangeListener.onRatingChanged(getBinding().ratingView.getProgress(), !this.forceShow);
            }
            try {
                dismiss();
            } catch (IllegalStateException unused) {
            }
        }
    }

    public RateAppDialog() {
        // Resolves the listener from the parent fragment, else from the host activity
        final class RatingListenerFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                RatingChangeListener ratingChangeListener;
                Fragment parentFragment = RateAppDialog.this.getParentFragment();
                // A parent fragment that implements the listener wins over the host activity; if
                // neither implements it, the result is null.
                if (parentFragment instanceof RatingChangeListener) {
                    ratingChangeListener = (RatingChangeListener) parentFragment;
                } else {
                    ratingChangeListener = null;
                }
                if (ratingChangeListener == null) {
                    FragmentActivity activity = RateAppDialog.this.getActivity();
                    if (activity instanceof RatingChangeListener) {
                        return (RatingChangeListener) activity;
                    }
                    return null;
                }
                return ratingChangeListener;
            }

            public RatingListenerFactory() {
                super(0);
            }
        }
        RatingListenerFactory ratingListenerFactory = new RatingListenerFactory();
        // lazy defers the lookup until first use, when the fragment is attached and its parent and
        // activity are known.
        this.ratingListenerLazy = LazyKt.lazy(ratingListenerFactory);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        // A dialog without a window skips the custom enter and exit animation.
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
        return onCreateDialog;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        try {
            // The tag argument is ignored and the fixed tag RateAppDialog is always used; an
            // IllegalStateException from showing, such as after state was saved, is swallowed so
            // callers never see it.
            super.show(fragmentManager, "RateAppDialog");
        } catch (IllegalStateException unused) {
        }
    }

    public final RatingBinding getBinding() {
        RatingBinding ratingBinding = this.binding;
        if (ratingBinding != null) {
            return ratingBinding;
        }
        // Reading binding before onViewCreated has set it throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final PreferenceStore getPreferencesManager() {
        // preferencesManager is assigned from outside this class; reading it before then throws
        // UninitializedPropertyAccessException.
        PreferenceStore preferenceStore = this.preferencesManager;
        if (preferenceStore != null) {
            return preferenceStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (FragmentManager.isLoggingEnabled(2)) {
            toString();
        }
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme applies to the dialog built later in
        // onCreateDialog.
        setStyle(0, R.style.Theme_AppCompat_Dialog_WrapDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.dialog_rate_app, viewGroup, false);
    }

    public interface RatingChangeListener {
        /**
         * rating is the rating view's progress, always above 0 when called from submitRating;
         * notForced is false when the dialog was forced.
         */
        void onRatingChanged(int rating, boolean notForced);
    }

    public static final class Companion {
    }
}
