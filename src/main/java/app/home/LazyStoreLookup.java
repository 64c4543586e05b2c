/*
 * Each invoke returns ViewModelStoreHelper.requireStore applied to the held lazy value, with
 * "owner.viewModelStore" as the label.
 */
package app.home;

import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelStoreHelper;

public final class LazyStoreLookup extends hg.k_2 implements Function0 {
    public final uf.d_2 lazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.requireStore(lazy, "owner.viewModelStore");
    }

    public LazyStoreLookup(uf.d_2 lazy) {
        super(0);
        this.lazy = lazy;
    }
}
