/*
 * Invokes the wrapped producer and returns its result cast to ViewModelStoreOwner; a non-null
 * result of another type throws ClassCastException.
 */
package app.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class OwnerCastProvider extends hg.k_2 implements Function0 {
    public final Function0 ownerProducer;

    public OwnerCastProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
