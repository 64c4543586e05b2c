/*
 * Each invoke passes the held fragment and a label naming the activity's view-model store to a
 * helper, and returns that helper's result.
 */
package app.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreLookup extends hg.k_2 implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return android.support.v4.media.c_2.a(fragment, "requireActivity().viewModelStore");
    }

    public ActivityStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
