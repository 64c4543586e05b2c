package artist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.x0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import nf.LocaleUtils;
import pf.ViewModelFactoryUtils;
import rf.GeneratedComponentManager;
import s4.ArrayUtils;

/**
 * Base for ArtistFragment that creates its component lazily and injects it once on attach.
 */
public abstract class HiltBaseFragment extends o_2 implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean isRtl;

    private void ensureContextWrapper() {
        // Created only once; later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.I(), this);
            this.isRtl = LocaleUtils.a(super.I());
        }
    }

    @Override
    public final void b0(Activity activity) {
        boolean z = true;
        this.X = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        // z becomes false only when a wrapper already exists and f.b of that wrapper differs from
        // the activity passed now.
        if (contextWrapper2 != null && dagger.hilt.android.internal.managers.f.b(contextWrapper2) != activity) {
            z = false;
        }
        ArrayUtils.g(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach paths check this flag, so inject3 runs at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject3((ArtistFragment) this);
        }
    }

    @Override
    public final LayoutInflater i0(Bundle bundle) {
        LayoutInflater inflater = super.i0(bundle);
        // A new wrapper is built around this inflater for each call; the cached contextWrapper is
        // not used here.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so another thread sees either null or a
        // fully built manager, and only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return this.componentManager.k();
    }

    @Override
    public final Context I() {
        // Returns null only when the base context is null and isRtl is false; otherwise the
        // wrapper is created on demand.
        if (super.I() == null && !this.isRtl) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject3((ArtistFragment) this);
        }
    }

    @Override
    public final x0_2.b_2 r() {
        return ViewModelFactoryUtils.a(this, super.r());
    }
}
