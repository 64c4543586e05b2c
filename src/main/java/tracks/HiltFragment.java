/*
 * Base fragment that wraps its context through the Hilt component manager and injects dependencies
 * when attached. ensureContext builds the wrapper once. Either onAttach overload injects at most
 * once through generatedComponent, and getContext and the layout inflater both hand out the
 * wrapped context. The component manager is created lazily under double-checked locking. Because
 * injection casts this to TracksLoadedFragment, any other subclass fails with ClassCastException
 * on attach.
 */
package tracks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.ViewModelFactoryUtils;
import locale.LocaleUtils;
import components.GeneratedComponentManager;
import utils.ArrayUtils;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasFallbackContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Lock that guards the one-time creation of componentManager across threads.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so whichever onAttach overload arrives second skips injection.
     */
    public boolean injected = false;

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasFallbackContext = LocaleUtils.isRtl(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = contextWrapper;
        // Once a wrapper exists, attaching to a different activity fails the state check, because
        // the wrapper was built around the first attach's context.
        ArrayUtils.checkState(contextWrapper2 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((TracksLoadedFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The volatile field plus a second check inside the lock make racing first callers
            // share one manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with hasFallbackContext false, this returns null like a plain fragment;
        // otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((TracksLoadedFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the framework's default factory to ViewModelFactoryUtils and
        // uses the factory it returns.
        return ViewModelFactoryUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
