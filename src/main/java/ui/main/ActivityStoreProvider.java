/*
 * Produces a ViewModelStore for a lazy view-model lookup by passing the captured fragment and the
 * text requireActivity().viewModelStore to c_2.a. This happens only when invoke is called.
 */
package ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class ActivityStoreProvider extends LambdaBase<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $this_viewModels;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return android.support.v4.media.c_2.a(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}
