package stores;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/** AndroidX fragment-ktx's inlined `owner.viewModelStore` read (owner held in a Kotlin Lazy), R8-merged under the name that the artist page calls it by. */
public final class ViewModelStores {
    private ViewModelStores() {
    }

    public static ViewModelStore storeOf(Lazy<?> owner, String expression) {
        ViewModelStore store = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }
}
