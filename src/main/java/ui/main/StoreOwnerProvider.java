/*
 * Adapts another producer into a ViewModelStoreOwner source: invoke calls it and casts the result,
 * so a producer returning a non-owner fails there with ClassCastException.
 */
package ui.main;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class StoreOwnerProvider extends LambdaBase<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
