/*
 * Supplies the ViewModelStore for the artists view model. It asks ViewModelStoreHelper for the
 * store of the owner held in the shared lazy, the same lazy that CreationExtrasProducer reads.
 */
package artist2;

import kotlin.jvm.functions.Function0;

import lambda.LambdaBase;

import viewmodel.ViewModelStoreHelper;

public final class ViewModelStoreProducer extends LambdaBase implements Function0 {
    public final uf.d_2 ownerLazy;

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(ownerLazy, "owner.viewModelStore");
    }

    public ViewModelStoreProducer(uf.d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
