/*
 * Supplies the hosting activity's default view-model creation extras when invoked. GenreFragment
 * uses it as the extras producer for PlaybackViewModel.
 */
package app.genre.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class ActivityStoreGetter extends LambdaBase implements Function0 {
    public final Fragment $this_createViewModelLazy$default;

    public ActivityStoreGetter(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy$default = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this may run only after
        // attachment.
        return this.$this_createViewModelLazy$default.requireActivity().getDefaultViewModelCreationExtras();
    }
}
