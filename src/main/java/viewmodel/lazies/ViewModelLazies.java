package viewmodel.lazies;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * AndroidX fragment-ktx's {@code createViewModelLazy} and the inlined {@code owner} read of {@code by viewModels()},
 * R8-merged under the name that the code calls them by; each hands on to AndroidX's ViewModelLazy / the Kotlin Lazy.
 */
public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static ViewModelStoreOwner ownerOf(Lazy<?> owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
