/*
 * Adapts a Function0 into an owner producer: each invoke calls the wrapped function and casts the
 * result to ViewModelStoreOwner, so any other type throws ClassCastException.
 */
package tracks;

import androidx.lifecycle.ViewModelStoreOwner;

import runtime.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerProvider extends LambdaBase implements Function0 {
    public final Function0 function;

    public ViewModelOwnerProvider(Function0 function) {
        super(0);
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.function.invoke();
    }
}
