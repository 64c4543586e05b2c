package app.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import common.ArrayUtils;
import components.GeneratedComponentManager;
import contexts.LocaleUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import viewmodels.ViewModelFactoryUtils;

/**
 * Base bottom sheet for GenreCardDialog. It wraps the context and injects through ScreenInjector
 * once. Any other subclass fails the injection cast.
 */
public abstract class ListenerInjectedSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hasParentContext;
    public boolean injected = false;

    /**
     * Creates the wrapper on first need only. hasParentContext is fixed at that moment.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.I(), this);
            this.hasParentContext = LocaleUtils.hasParentContext(super.I());
        }
    }

    @Override
    public final void b0(Activity activity) {
        this.X = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one passed in, or checkState fails.
        if (contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        ArrayUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Both b0 and c0 lead here. The injected flag keeps inject to one call.
        if (!this.injected) {
            this.injected = true;
            ((ScreenInjector) generatedComponent()).inject((GenreCardDialog) this);
        }
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.i0(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock make concurrent callers share a single
        // FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.k();
    }

    @Override
    public final Context I() {
        // Returns null when no base context exists and hasParentContext is false. In that case no
        // wrapper is built.
        if (super.I() == null && !this.hasParentContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((ScreenInjector) generatedComponent()).inject((GenreCardDialog) this);
        }
    }

    @Override
    public final androidx.lifecycle.x0_2.b_2 r() {
        return ViewModelFactoryUtils.wrapFactory(this, super.r());
    }
}
