/*
 * A no-argument callback that returns creation extras for the lazily resolved owner. When the
 * owner implements HasDefaultViewModelProviderFactory and gives non-null extras, those are
 * returned; otherwise the result is CreationExtras.Empty. For OnboardingFragment the owner is the
 * fragment itself, so its own default extras are used.
 */
package app.onboarding;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import hg.LambdaBase;
import kotlin.jvm.functions.Function0;
import uf.Lazy;

import app.split.CoreHelpers;

public final class OwnerExtrasProvider extends LambdaBase implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // Reading the lazy owner resolves it on first use; the store provider shares the same
        // Lazy, so both see one owner.
        ViewModelStoreOwner storeOwner = CoreHelpers.unwrapViewModel(this.owner);
        boolean hasFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;

        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        // Empty is returned in place of null, so the caller always gets an extras object.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public OwnerExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

}
