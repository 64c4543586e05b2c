/*
 * Every invoke returns the held fragment unchanged, so the fragment acts as the owner for a view
 * model scoped to it.
 */
package app.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentOwnerSource extends hg.k_2 implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerSource(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
