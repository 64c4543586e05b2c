/*
 * Returns the fragment it was built with; PaywallFragment wraps it in OwnerSupplier, so the chore
 * view model gets the fragment itself as its owner.
 */
package mood;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import hg.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentOwnerProvider(final Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
