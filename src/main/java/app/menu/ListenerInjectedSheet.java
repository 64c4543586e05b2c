/*
 * Base bottom-sheet dialog fragment for the genre card. It gives the sheet a Hilt-wrapped context
 * and inflater and a wrapped view-model factory. ensureContext, which is private here, creates the
 * wrapper on first need, and getContext and the onAttach overloads both use it. generatedComponent
 * lazily creates one FragmentComponentManager under componentLock. The first attach casts this
 * instance to GenreCardDialog and passes it to ScreenInjector.inject, so only GenreCardDialog
 * instances can attach without a cast failure.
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

public abstract class ListenerInjectedSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Lazily created wrapper that getContext hands out instead of the plain fragment context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Captured at wrapper creation; it keeps getContext returning the wrapper while the fragment's
     * own context is null.
     */
    public boolean hasParentContext;
    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so the wrapper and flag reflect the context seen on the
     * first call.
     */
    private void ensureContext() {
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
        // The activity check only applies when a wrapper already exists. A mismatch leaves
        // sameActivity false for checkState.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        ArrayUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // injected stops a second inject call when onAttach runs again, or runs through both
        // overloads.
        if (!this.injected) {
            this.injected = true;
            ((ScreenInjector) generatedComponent()).inject((GenreCardDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped for this fragment, not the raw inflater
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the volatile field is null, and the inner check ensures a
        // single manager.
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
        // With no attached context and no recorded parent context, this reports null rather than
        // creating a wrapper.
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
            ((ScreenInjector) generatedComponent()).inject((GenreCardDialog) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is wrapped by ViewModelFactoryUtils before use.
        return ViewModelFactoryUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
