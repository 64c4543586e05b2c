/*
 * On invoke, asks ViewModelStoreHelper for the view-model store of the lazily resolved owner,
 * passing a label naming the expression; TracksLoadedFragment uses this as its track-list store
 * producer.
 */
package tracks;

import runtime.LambdaBase;

import kotlin.jvm.functions.Function0;

import lazy.Lazy;

import viewmodels.ViewModelStoreHelper;

public final class OwnerStoreProvider extends LambdaBase implements Function0 {
    public final Lazy owner;

    public OwnerStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.owner, "owner.viewModelStore");
    }
}
