/*
 * Wraps a producer so its result is cast to ViewModelStoreOwner when invoked. MainFragment wraps
 * ActivityProvider with it, and a non-owner result fails with ClassCastException.
 */
package ui.main;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class ViewModelOwnerProvider extends LambdaBase<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $ownerProducer;

    public ViewModelOwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
