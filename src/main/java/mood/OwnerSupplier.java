/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. A result of any other
 * type fails with ClassCastException here, on first use rather than at construction.
 */
package mood;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import hg.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public OwnerSupplier(final Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
