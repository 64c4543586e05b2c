package s4;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import dagger.hilt.internal.Preconditions;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * R8-merged helpers under R8's name: {@code a} is kotlinx {@code Job()}, {@code g} Hilt's
 * Preconditions.checkState, {@code l} the app's dp helper ({@link utils.ArrayUtils}), {@code o} AndroidX's lifecycleScope.
 */
public final class a_2 {
    private a_2() {
    }

    public static CompletableJob a() {
        return JobKt.Job(null);
    }

    public static void g(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static float l(float dp) {
        return utils.ArrayUtils.dpToPx(dp);
    }

    public static LifecycleCoroutineScope o(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
