/*
 * Base fragment that builds a Hilt component and injects GenreFragment when it is first attached.
 * Both onAttach overloads create the context wrapper, and the injected flag limits injection to
 * one run per instance. getContext and the layout inflater hand out that wrapper rather than the
 * raw host context.
 */
package app.genre.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends Fragment implements rf.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * It is volatile so that a manager built inside the lock in k() is seen fully constructed by
     * threads that read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = nf.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Calls super first, so the framework's super-call check passes.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The condition holds only when no wrapper exists yet or the existing wrapper belongs to
        // this same activity.
        s4.a_2.g(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before inject runs, so whichever onAttach overload runs second skips
        // injection. The cast means the subclass must be a GenreFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) k()).inject((GenreFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see this fragment's context wrapper as their
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object k() {
        // The component manager is created once, guarded by double-checked locking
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
        // Returns null while detached unless disableGetContext is set. Otherwise it creates the
        // wrapper on first use and returns it.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) k()).inject((GenreFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
