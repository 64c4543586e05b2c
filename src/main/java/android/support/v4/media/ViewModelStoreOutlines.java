package android.support.v4.media;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/** An R8 outline under the name that the code calls: fragment-ktx's inlined {@code requireActivity().viewModelStore} read. */
public final class ViewModelStoreOutlines {
    private ViewModelStoreOutlines() {
    }

    public static ViewModelStore requireActivityViewModelStore(Fragment fragment, String expression) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }
}
