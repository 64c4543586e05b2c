/*
 * Zero-argument function that hands the shared owner and the label "owner.viewModelStore" to
 * ViewModelStoreHelper.b and returns its result.
 */
package ui.favorites;

import hg.k_2;

import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelStoreHelper;

public final class ViewModelStoreProvider extends k_2 implements Function0 {
    public final uf.d_2 owner;

    public ViewModelStoreProvider(uf.d_2 lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.b(this.owner, "owner.viewModelStore");
    }
}
