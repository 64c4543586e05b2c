/*
 * Returns the default creation extras of the activity hosting the stored fragment on each call;
 * PaywallFragment uses it as the extras producer for the playback view model.
 */
package mood;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import hg.Lambda;

public final class FragmentActivityProvider extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    public FragmentActivityProvider(final Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_createViewModelLazy.requireActivity().getDefaultViewModelCreationExtras();
    }
}
