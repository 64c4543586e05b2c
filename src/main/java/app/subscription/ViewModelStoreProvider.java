/*
 * Holds a fragment and, when invoked, returns the hosting activity's ViewModelStore. View models
 * obtained through it are therefore shared by all fragments of that activity; the fragment must be
 * attached when it runs.
 */
package app.subscription;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment activity;

    @Override
    public final Object invoke() {
        Fragment fragment = activity;
        return fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        activity = fragment;
    }
}
