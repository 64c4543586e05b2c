/*
 * Keeps one Hilt context wrapper per attach and one component manager per fragment, both created
 * on first use. Both onAttach overloads share the injected flag, so whichever runs first injects
 * the fragment and the other does not. getContext hands out the wrapper rather than the base
 * context.
 */
package app.genres;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import common.CommonUtils;

import components.ComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fixes.GetContextFix;

import viewmodels.ViewModelFactoryUtils;

/**
 * Wraps the fragment context so inflated views can reach the fragment component, and injects
 * GenresFragment on its first attach (copy of app.home.BaseHiltFragment).
 */
public abstract class BaseScreenFragment extends Fragment implements ComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean isContextWrapped;
   public volatile FragmentComponentManager componentManager;
   public final Object lock;
   public boolean injected;

   public BaseScreenFragment() {
      this.lock = new Object();
      this.isContextWrapped = false;
      this.injected = false;
   }

   /**
    * The wrapper is built once; isContextWrapped keeps the GetContextFix answer for the base
    * context, which getContext reads once the base context is gone.
    */
   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.isContextWrapped = GetContextFix.isDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // Passes on the first attach, when there is no wrapper yet, and later only when the
      // wrapper's activity is this activity.
      CommonUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // The flag is set before injecting, so the other onAttach overload skips injection.
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).injectGenresFragment((GenresFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views from this inflater get a context that leads back to the fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets threads skip the lock once the manager
      // exists, and the second check stops two managers being made.
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // A wrapper exists whenever isContextWrapped is true, so after detach it is still returned
      // instead of null.
      if (super.getContext() == null && !this.isContextWrapped) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector) this.generatedComponent()).injectGenresFragment((GenresFragment) this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactoryUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
