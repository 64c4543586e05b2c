package app.split;

import android.os.CancellationSignal;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** An R8-merged helper class under the name that the code calls; p and q hand on to Room's {@code CoroutinesRoom.execute}, a and m to fragment-ktx's viewModels() helpers. */
public final class u0_2 {
    private u0_2() {
    }

    public static <R> Object p(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object q(RoomDatabase db, boolean inTransaction, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }

    /** The inlined {@code owner} read of {@code by viewModels()}. */
    public static ViewModelStoreOwner a(Lazy<?> owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }

    /** fragment-ktx's {@code createViewModelLazy}; ViewModelLazy takes the factory producer before the extras producer. */
    public static <VM extends ViewModel> Lazy<VM> m(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
