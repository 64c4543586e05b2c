/*
 * Supplies the CreationExtras used when creating a view model. It resolves the shared owner
 * through u0_2.a and, if that owner has a default view-model factory, returns the owner's default
 * creation extras. Otherwise it returns f1.a_2.a_3.b.
 */
package ui.favorites;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import hg.k_2;

import kotlin.jvm.functions.Function0;

import app.split.u0_2;

public final class CreationExtrasProvider extends k_2 implements Function0 {
    public final uf.d_2 owner;

    public CreationExtrasProvider(uf.d_2 lazy) {
        super(0);
        // Holds the same owner object that ViewModelStoreProvider holds, so the store and the
        // extras come from one owner.
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = null;
        ViewModelStoreOwner storeOwner = u0_2.a(this.owner);
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Covers both an owner without a default factory and a factory whose default extras are
        // null.
        if (creationExtras == null) {
            return f1.a_2.a_3.b;
        }
        return creationExtras;
    }
}
