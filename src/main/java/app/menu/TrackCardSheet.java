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
 * Base bottom sheet for TrackCardBottomSheet. It wraps its context and injects through
 * FragmentSelectionListener once. Any other subclass fails the cast.
 */
public abstract class TrackCardSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hasParentContext;
    public boolean injected = false;

    /**
     * The wrapper is built on first need. Later calls keep the first base context and
     * hasParentContext value.
     */
    public final void ensureContext() {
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
        // The first attach passes, as does a repeat attach to the same activity. A different
        // activity fails checkState.
        if (contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        ArrayUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Reached from both b0 and c0. The flag keeps onFragmentSelected to one call.
        if (!this.injected) {
            this.injected = true;
            ((FragmentSelectionListener) generatedComponent()).onFragmentSelected((TrackCardBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater i0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.i0(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one FragmentComponentManager is ever
        // created.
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
        // Returns null when there is no base context and hasParentContext is false.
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
            ((FragmentSelectionListener) generatedComponent()).onFragmentSelected((TrackCardBottomSheet) this);
        }
    }

    @Override
    public final androidx.lifecycle.x0_2.b_2 r() {
        return ViewModelFactoryUtils.wrapFactory(this, super.r());
    }
}
