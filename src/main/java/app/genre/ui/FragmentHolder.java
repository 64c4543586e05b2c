/*
 * A zero-argument function that returns the fragment it was built with. GenreFragment uses it as
 * the owner producer behind MediaListViewModel.
 */
package app.genre.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class FragmentHolder extends LambdaBase implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentHolder(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
