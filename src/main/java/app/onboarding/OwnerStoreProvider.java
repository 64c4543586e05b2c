/*
 * A no-argument callback that resolves the lazy owner and returns its ViewModelStore through
 * ViewModelStoreHelper, passing a label string along.
 */
package app.onboarding;

import cf.ViewModelStoreHelper;
import hg.LambdaBase;
import kotlin.jvm.functions.Function0;
import uf.Lazy;

public final class OwnerStoreProvider extends LambdaBase implements Function0 {

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.owner, "owner.viewModelStore");
    }

    public OwnerStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    public final Lazy owner;
}
