/*
 * Store producer for PlaybackViewModel in GenreFragment. It passes the fragment and the label text
 * "requireActivity().viewModelStore" to a helper and returns whatever the helper gives back.
 */
package app.genre.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

public final class FragmentStoreGetter extends LambdaBase implements Function0 {
    public final Fragment $this_createViewModelLazy;

    public FragmentStoreGetter(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }

    @Override
    public final Object invoke() {
        return android.support.v4.media.c_2.a(this.$this_createViewModelLazy, "requireActivity().viewModelStore");
    }
}
