/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner, so a wrong type fails
 * with ClassCastException. It feeds the owner Lazy for NowPlayingViewModel.
 */
package app.genre.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class StoreOwnerLookup extends LambdaBase implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerLookup(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
