/*
 * Supplies creation extras for a view model whose owner comes from a lazy. If the owner provides a
 * default factory, its default extras are used; otherwise CreationExtras.Empty is returned.
 */
package tracks;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import runtime.LambdaBase;

import kotlin.jvm.functions.Function0;

import app.split.CoreHelpers;

import androidx.lifecycle.viewmodel.CreationExtras;
import lazy.Lazy;

public final class OwnerCreationExtrasProvider extends LambdaBase implements Function0 {
    public final Lazy owner;

    public OwnerCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CreationExtras creationExtras;
        // The lazy is resolved on invoke, not at construction, so the owner is looked up only when
        // extras are requested.
        ViewModelStoreOwner storeOwner = CoreHelpers.getOwner(this.owner);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // A null from the owner also falls back to the empty instance, so this never returns null.
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
