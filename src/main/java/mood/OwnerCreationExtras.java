/*
 * Produces creation extras for the owner held in a shared Lazy. It resolves the owner through a
 * helper and asks it for its default extras when it implements HasDefaultViewModelProviderFactory.
 * In every other case, including null extras, it returns CreationExtras.Empty, so the result is
 * never null.
 */
package mood;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;
import hg.Lambda;
import uf.Lazy;
import app.split.u0_2;

public final class OwnerCreationExtras extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerCreationExtras(final Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = u0_2.a(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
