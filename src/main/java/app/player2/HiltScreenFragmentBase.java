package app.player2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Same scheme as HiltFragmentBase, but it injects a PlayerFragment through FragmentAction.
 */
public abstract class HiltScreenFragmentBase extends androidx.fragment.app.o_2 implements rf.b_2 {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  public boolean hasHiltContext;

  public volatile dagger.hilt.android.internal.managers.f componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Built once and reused; hasHiltContext reflects the base context at creation time.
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
    // A second attach must come from the activity the wrapper was first built on.
    s4.a_2.g(
        fragmentContextWrapper == null
            || dagger.hilt.android.internal.managers.f.b(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Guards against injecting twice when both attach paths run.
    if (!injected) {
      injected = true;
      ((FragmentAction) k()).applyToFragment(((PlayerFragment)this));
    }
  }

  @Override
  public final LayoutInflater i0(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.i0(savedInstanceState);
    return localInflater.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final Object k() {
    // The volatile field plus the lock ensures only one component is ever created.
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
    // Null only when there is neither a base context nor a recorded one.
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
      ((FragmentAction) k()).applyToFragment(((PlayerFragment)this));
    }
  }

  @Override
  public final x0_2.b_2 r() {
    return pf.a_2.a(this, super.r());
  }
}
