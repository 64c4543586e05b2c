package app.player2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Gives the fragment a wrapped context and its component, and injects it at most once.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.o_2 implements rf.b_2 {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  public boolean hasHiltContext;

  public volatile dagger.hilt.android.internal.managers.f componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The wrapper is built once and reused. hasHiltContext records the base context as it was at
   * that moment.
   */
  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.I(), this);
      hasHiltContext = nf.a_2.a(super.I());
    }
  }

  @Override
  public final void b0(Activity activity) {
    X = true;
    // Re-attaching is accepted only to the activity the existing wrapper was built on.
    s4.a_2.g(
        fragmentContextWrapper == null
            || dagger.hilt.android.internal.managers.f.b(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Both attach paths can run, and this flag keeps injection to a single pass.
    if (!injected) {
      injected = true;
      ((ControllerAction) k()).applyToPlayer(((FlowPlayerFragment)this));
    }
  }

  @Override
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.i0(savedInstanceState);
    // The clone carries the wrapped context, so inflated views see it too.
    return localInflater.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final Object k() {
    // Double-checked locking on a volatile field creates the component once across threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f(this);
        }
      }
    }
    return componentManager.k();
  }

  @Override
  public final Context I() {
    // Returns null only when there is no base context and none was recorded earlier.
    if (super.I() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final void c0(Context context) {
    super.c0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ControllerAction) k()).applyToPlayer(((FlowPlayerFragment)this));
    }
  }

  @Override
  public final x0_2.b_2 r() {
    return pf.a_2.a(this, super.r());
  }
}
