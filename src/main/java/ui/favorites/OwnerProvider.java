/*
 * Zero-argument function that calls another provider and returns its result as a
 * ViewModelStoreOwner. A result of any other type fails with ClassCastException when invoke runs.
 */
package ui.favorites;

import androidx.lifecycle.ViewModelStoreOwner;

import hg.k_2;

import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends k_2 implements Function0 {
    public final Function0 provider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
