/*
 * Produces the store for MainFragment's PlaybackViewModel by calling c_2.a with the captured
 * fragment and the text requireActivity().viewModelStore, only when invoke is called.
 */
package ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class ChildStoreProvider extends LambdaBase<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $this_activityViewModels;

    public ChildStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return android.support.v4.media.c_2.a(this.$this_activityViewModels, "requireActivity().viewModelStore");
    }
}
