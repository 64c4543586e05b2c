/*
 * Creation-extras producer for NowPlayingViewModel. It unwraps the owner from the shared Lazy with
 * CoreHelpers.unwrapViewModel and, when that owner implements HasDefaultViewModelProviderFactory,
 * returns its default creation extras.
 */
package app.genre.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.split.CoreHelpers;

import kotlin.jvm.functions.Function0;

import lazy.Lazy;

import runtime.LambdaBase;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerExtrasLookup extends LambdaBase implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerExtrasLookup(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwnerUnwrapViewModel = CoreHelpers.unwrapViewModel(this.$owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwnerUnwrapViewModel instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwnerUnwrapViewModel : null;
        CreationExtras creationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // Falls back to CreationExtras.Empty when the owner lacks that interface or returns null,
        // so this producer never returns null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
