/*
 * Provides component and context handling for FavoritesFragment. On the first attach it wraps the
 * base context, records the missing-context flag and runs injection exactly once through the
 * generated component. The component manager is created lazily under double-checked locking.
 * getContext and onGetLayoutInflater return wrapped contexts, so lookups and inflated views go
 * through the component.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.ViewModelFactoryUtils;

import locale.LocaleUtils;

import utils.ArrayUtils;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Recomputed from the base context each time the wrapper is created, and read by getContext
     * when the base context is null.
     */
    public boolean ignoreMissingContext;

    /**
     * volatile lets the double-checked lock in generatedComponent publish a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager = null;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The check passes on the first attach or when the existing wrapper belongs to the same
        // activity.
        ArrayUtils.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.ignoreMissingContext = LocaleUtils.ignoresMissingContext(super.getContext());
        }
        // The flag is set before injecting, so injection runs at most once even when both onAttach
        // overloads run. The cast ties this base class to FavoritesFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFavoritesFragment((FavoritesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component-aware wrapper, so views inflated for this
        // fragment see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists, and the second check inside the
        // lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the flag allows it.
        if (super.getContext() == null && !this.ignoreMissingContext) {
            return null;
        }
        // Builds the wrapper on demand if getContext is called before onAttach has set it.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.ignoreMissingContext = LocaleUtils.ignoresMissingContext(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default Fragment factory so that view models created without an explicit
        // factory go through the helper.
        return ViewModelFactoryUtils.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not check that a repeat attach comes from
        // the same host.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.ignoreMissingContext = LocaleUtils.ignoresMissingContext(super.getContext());
        }
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFavoritesFragment((FavoritesFragment) this);
        }
    }
}
