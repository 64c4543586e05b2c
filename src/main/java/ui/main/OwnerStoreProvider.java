/*
 * Produces the ViewModelStore for a lookup by handing the Lazy owner and the text
 * owner.viewModelStore to ViewModelStoreHelper.getStore, only when invoked.
 */
package ui.main;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import lazy.Lazy;

import runtime.LambdaBase;

import store.ViewModelStoreHelper;

public final class OwnerStoreProvider extends LambdaBase<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy $ownerProducer;

    public OwnerStoreProvider(Lazy lazy) {
        super(0);
        this.$ownerProducer = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return ViewModelStoreHelper.getStore(this.$ownerProducer, "owner.viewModelStore");
    }
}
