/*
 * A ConstraintLayout base that gets its dependency component lazily from a ViewComponentManager
 * and runs a one-time injection from both constructors. inject casts the component to
 * ActionCallback and calls onAction, and the injected flag makes any later call do nothing.
 */
package app.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrebex.gradientmusic.ui.onboarding.ProxySubscriptionView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltConstraintLayout extends ConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // The manager is built on the first request and reused after that, so every call returns
        // the component of the same manager.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }

        return componentManager.generatedComponent();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            ActionCallback callback = (ActionCallback) generatedComponent();
            // Only ProxySubscriptionView may be injected through this base class.
            ProxySubscriptionView view = (ProxySubscriptionView) this;
            callback.onAction();
        }
    }

    public HiltConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This call runs before any subclass constructor body, so whatever onAction does is
        // already done when subclass code starts.
        inject();
    }

    public HiltConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }
}
