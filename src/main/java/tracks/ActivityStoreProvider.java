/*
 * On each invoke, passes the fragment and the label "requireActivity().viewModelStore" to a helper
 * and returns its result; TracksLoadedFragment uses this as the store producer for its playback
 * view model.
 */
package tracks;

import androidx.fragment.app.Fragment;

import runtime.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return android.support.v4.media.c_2.a(this.fragment, "requireActivity().viewModelStore");
    }
}
