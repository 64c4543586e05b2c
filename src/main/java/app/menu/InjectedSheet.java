/*
 * Base bottom-sheet dialog fragment that supplies a Hilt-aware context, inflater and view-model
 * factory, and injects the menu sheet when it is attached. ensureContext builds the context
 * wrapper once, and getContext and both onAttach overloads rely on it. generatedComponent creates
 * a single FragmentComponentManager under componentLock. On the first attach, this instance is
 * cast to MenuBottomSheetFragment and passed to FragmentInjector.inject. Any subclass that is not
 * a MenuBottomSheetFragment fails that cast.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import common.ArrayUtils;
import components.GeneratedComponentManager;
import contexts.LocaleUtils;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodels.ViewModelFactoryUtils;

public abstract class InjectedSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Fragment-bound context wrapper, built on demand and returned from getContext.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set together with the wrapper. It lets getContext return the wrapper even when the fragment
     * currently has no context.
     */
    public boolean hasParentContext;
    public boolean injected = false;

    /**
     * Only the first call with a null wrapper builds anything; the wrapper and flag then stay
     * fixed for later calls.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = LocaleUtils.hasParentContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // The first attach has no wrapper and always passes. A later attach passes only if the
        // wrapper's activity is the one being attached, and the result goes to checkState.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        ArrayUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Guarded so that inject runs once, however many times onAttach is called.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((MenuBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning over a fragment-bound wrapper gives inflated views this sheet's Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read of the volatile field avoids locking once the manager exists. The
        // second null check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless a parent context was recorded, so no wrapper is built
        // around a null context.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((MenuBottomSheetFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained through the default factory go through
        // ViewModelFactoryUtils.wrapFactory.
        return ViewModelFactoryUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
