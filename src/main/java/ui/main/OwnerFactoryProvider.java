/*
 * Produces the view-model factory for a lookup whose owner sits in a Lazy and is resolved only
 * when invoked. It uses the owner's default factory when available and otherwise the captured
 * fragment's default factory.
 */
package ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lazy.Lazy;

import runtime.LambdaBase;

import app.split.CoreHelpers;

public final class OwnerFactoryProvider extends LambdaBase<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_activityViewModels;
    public final Lazy $ownerProducer;

    public OwnerFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_activityViewModels = fragment;
        this.$ownerProducer = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner unwrapViewModel = CoreHelpers.unwrapViewModel(this.$ownerProducer);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = unwrapViewModel instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) unwrapViewModel : null;
        // Falls back to the fragment in two cases: the owner does not implement
        // HasDefaultViewModelProviderFactory, or it returns a null factory.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
        }
        // If the fragment's factory is null too, this Kotlin check throws NullPointerException
        // quoting the expression text.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
