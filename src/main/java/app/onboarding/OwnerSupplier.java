/*
 * A no-argument callback that calls the wrapped supplier and casts the result to
 * ViewModelStoreOwner, so a result that is not an owner fails with ClassCastException.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelStoreOwner;

import hg.LambdaBase;
import kotlin.jvm.functions.Function0;

public final class OwnerSupplier extends LambdaBase implements Function0 {

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)supplier.invoke();
    }

    public OwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    public final Function0 supplier;
}
