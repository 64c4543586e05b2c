/*
 * Subscription screen layout that inflates its view and checks that the loading text, progress and
 * subscription container children exist. If one is absent, it throws a NullPointerException naming
 * the first missing view. On detach it removes stateObserver from the preference LiveData of
 * stateSource, if a source was set. The observer is created once per view, so the removal targets
 * the same instance that any caller registered.
 */
package com.norrebex.gradientmusic.ui.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import com.norrebex.gradientmusic.R;

import app.onboarding.HiltConstraintLayout;
import app.dispatch.TaskDispatcher;

import app.di.PlaybackViewModel;

public final class ProxySubscriptionView extends HiltConstraintLayout {

    public static final int DEFAULT_POSITION = 0;

    public FragmentManager fragmentManager;
    public PlaybackViewModel stateSource;
    /**
     * One instance for the view's whole lifetime, since removeObserver only matches the exact
     * instance that was added.
     */
    public final Observer<Object> stateObserver = new TaskDispatcher(this, 21);

    public ProxySubscriptionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.view_subscription_proxy, this, false);
        addView(view);
        // missingId always holds the id being checked, so the exception names the first child that
        // is absent.
        int missingId = R.id.loading_text;
        if (ViewBindings.findChildViewById(view, R.id.loading_text) != null) {
            missingId = R.id.progress;
            if (ViewBindings.findChildViewById(view, R.id.progress) != null) {
                missingId = R.id.subscription_container;
                if (ViewBindings.findChildViewById(view, R.id.subscription_container) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlaybackViewModel source = stateSource;
        // stateSource is null until assigned, and then nothing is removed.
        if (source != null) {
            source.getPreferenceLiveData().removeObserver(stateObserver);
        }
    }
}
