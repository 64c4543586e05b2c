/*
 * Passes each router delivery to HomeViewModel.handleEvent for one view model. equals and hashCode
 * go through a function reference to handleEvent bound to that view model, so listeners compare by
 * their delegates rather than by identity, in the same way as the view model's first callback.
 */
package app.home;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RouterListener implements h5.k_2, FunctionAdapter {
    public final HomeViewModel viewModel;

    public RouterListener(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void a(Object obj) {
        HomeViewModel.handleEvent(this.viewModel, obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.viewModel, HomeViewModel.class, "handleEvent", "handleEvent(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof h5.k_2 && obj instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
