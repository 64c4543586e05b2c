/*
 * Sets up dependency injection for ArtistFragment through a FragmentComponentManager. On attach it
 * wraps the base context, then injects the fragment once through ArtistFragmentInjector.
 * getContext and onGetLayoutInflater hand out component-aware wrappers, so inflated views and
 * context lookups see this fragment's component. The component manager is created lazily under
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

public abstract class HiltArtistFragmentBase extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from LocaleUtils.isRtl on the base context; getContext reads it to decide whether to
     * return null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltArtistFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the wrapper only on the first call; later calls keep the first one.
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
        // Fails if a wrapper already exists for a different activity, that is, if the fragment is
        // attached again to a new activity.
        ArrayUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        // Both onAttach overloads may run for one attach, so the injected flag keeps injection to
        // a single call.
        if (!this.injected) {
            this.injected = true;
            ((ArtistFragmentInjector) this.generatedComponent()).inject((ArtistFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((ArtistFragmentInjector) this.generatedComponent()).inject((ArtistFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists.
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
        // Returns null only when the fragment has no base context and contextReady is false;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            this.ensureContext();
            return this.contextWrapper;
        }
    }
}
