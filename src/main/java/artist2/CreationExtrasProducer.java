/*
 * Supplies CreationExtras for the artists view model. It resolves the owner from the shared lazy
 * and, when that owner offers a default factory, takes that owner's default creation extras. If
 * the owner has no default factory, or returns null extras, it falls back to f1.a_2.a_3.b.
 */
package artist2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

import viewmodel.lazies.ViewModelLazies;

public final class CreationExtrasProducer extends LambdaBase implements Function0 {
    public final uf.d_2 ownerLazy;

    public CreationExtrasProducer(uf.d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ViewModelLazies.ownerOf(ownerLazy);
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
        return extras == null ? f1.a_2.a_3.b : extras;
    }
}
