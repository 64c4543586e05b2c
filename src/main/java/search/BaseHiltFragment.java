/*
 * Sets up Hilt injection for a fragment. The first onAttach builds a context wrapper around the
 * host context and injects the fragment once through a lazily built component, and later calls
 * reuse both. getContext and onGetLayoutInflater hand out wrapped contexts, so views and lookups
 * made from this fragment see the wrapper. The default ViewModel factory is passed through
 * ViewModelFactoryUtils.a together with the superclass factory. The subclass must be a
 * SearchFragment and the component must implement SearchFragmentInjector, or the casts during
 * attach throw ClassCastException.
 */
package search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import nf.LocaleUtils;
import pf.ViewModelFactoryUtils;
import rf.GeneratedComponentManager;
import s4.ArrayUtils;

public abstract class BaseHiltFragment extends Fragment
        implements GeneratedComponentManager {

    /**
     * Created on the first attach and kept afterwards; getContext returns it instead of the raw
     * host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper from LocaleUtils.a; when true, getContext still returns the
     * wrapper even though the fragment has no host context.
     */
    public boolean needsContextWrapper;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run, even when both onAttach overloads fire for the same attach.
     */
    public boolean injected = false;

    /**
     * Reads super.getContext(), so it must run only after super.onAttach has set the host.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextWrapper = LocaleUtils.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition holds when no wrapper exists yet or when the existing wrapper belongs to
        // this same activity; attaching again to a different activity fails it.
        ArrayUtils.g(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
            injector.inject((SearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads from each building a
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is unattached and no wrapper is needed, it reports no context, as a
        // plain Fragment would.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        // Androidx Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an activity,
        // so injection may already have run there; the flag skips it here.
        if (!injected) {
            injected = true;
            SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
            injector.inject((SearchFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryUtils.a(this, super.getDefaultViewModelProviderFactory());
    }
}
