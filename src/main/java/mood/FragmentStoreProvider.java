/*
 * A zero-argument callback that hands its stored fragment and the label
 * "requireActivity().viewModelStore" to a helper and returns the result; PaywallFragment uses it
 * as the store producer for the playback view model.
 */
package mood;

import android.support.v4.media.c_2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import hg.Lambda;

public final class FragmentStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    public FragmentStoreProvider(final Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }

    @Override
    public final Object invoke() {
        return c_2.a(this.$this_createViewModelLazy, "requireActivity().viewModelStore");
    }
}
