/*
 * Produces creation extras for a view-model lookup from an owner held in a Lazy, resolved through
 * CoreHelpers.unwrapViewModel only when invoked. Owners that implement
 * HasDefaultViewModelProviderFactory supply their default extras.
 */
package ui.main;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import lazy.Lazy;

import runtime.LambdaBase;

import app.split.CoreHelpers;

public final class OwnerExtrasProvider extends LambdaBase<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy $ownerProducer;

    public OwnerExtrasProvider(Lazy lazy) {
        super(0);
        this.$ownerProducer = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        ViewModelStoreOwner unwrapViewModel = CoreHelpers.unwrapViewModel(this.$ownerProducer);
        boolean isFactoryOwner = unwrapViewModel instanceof HasDefaultViewModelProviderFactory;
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (isFactoryOwner) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) unwrapViewModel;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Any other owner, or one returning null, yields CreationExtras.Empty.INSTANCE, so callers
        // never receive null. A Fragment owner gives its own defaults, while a bare
        // ViewModelStoreOwner gets the empty extras.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
