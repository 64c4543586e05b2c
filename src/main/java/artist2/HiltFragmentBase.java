/*
 * Serves as a Hilt-style injection base that wraps the host context on attach and passes this
 * instance, cast to ArtistsFragment, to the component's FragmentBinder.bindFragment a single time.
 * The wrapped context is what getContext returns and what onGetLayoutInflater builds its inflater
 * on. The component manager behind generatedComponent is built lazily and shared, guarded by
 * componentLock.
 */
package artist2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import locale.LocaleUtils;
import factories.ViewModelFactoryUtils;
import components.GeneratedComponentManager;
import utils.ArrayUtils;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from LocaleUtils.isRtl of the base context; getContext returns null when it is false
     * and no base context exists.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Idempotent: the wrapper is built once and reused for the fragment's lifetime.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = LocaleUtils.isRtl(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity than the one the existing wrapper
        // belongs to.
        ArrayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        // Guards the single bindFragment call, since either onAttach overload, or both, may run.
        if (!this.injected) {
            this.injected = true;
            ((FragmentBinder) this.generatedComponent()).bindFragment((ArtistsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentBinder) this.generatedComponent()).bindFragment((ArtistsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Re-creates the inflater over a component-aware context, so views inflated by this
        // fragment can resolve its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids taking the lock after the first creation; the second check
        // stops two threads from each creating a manager.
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
        // Any call with a base context, or with contextReady set, goes through ensureContext and
        // returns the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.ensureContext();
            return this.contextWrapper;
        }
    }
}
