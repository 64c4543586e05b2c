/*
 * Resolves a store owner from the held lazy value and, if that owner has a default view-model
 * factory, returns the owner's default creation extras as this producer's result.
 */
package app.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import app.split.u0_2;

public final class LazyExtrasProvider extends hg.k_2 implements Function0 {
    public final uf.d_2 lazy;

    public LazyExtrasProvider(uf.d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = u0_2.a(lazy);
        boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaultFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Owners without a default factory, and null extras, both fall through to the shared
        // fallback constant, so a null is never passed on from here.
        return extras == null ? f1.a_2.a_3.b : extras;
    }
}
