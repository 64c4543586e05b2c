/*
 * Hands the shared owner Lazy and the label "owner.viewModelStore" to ViewModelStoreHelper and
 * returns the result; it serves as the chore model's store producer, next to OwnerCreationExtras
 * on the same Lazy.
 */
package mood;

import kotlin.jvm.functions.Function0;

import helpers.ViewModelStoreHelper;
import hg.Lambda;
import uf.Lazy;

public final class OwnerViewModelStore extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerViewModelStore(final Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.$owner$delegate, "owner.viewModelStore");
    }
}
