/*
 * Store producer for MediaListViewModel. It passes the shared owner Lazy and the label
 * "owner.viewModelStore" to ViewModelStoreHelper and returns its result.
 */
package app.genre.ui;

import kotlin.jvm.functions.Function0;

import lazy.Lazy;

import runtime.LambdaBase;

import stores.ViewModelStoreHelper;

public final class OwnerStoreFetcher extends LambdaBase implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerStoreFetcher(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.$owner$delegate, "owner.viewModelStore");
    }
}
