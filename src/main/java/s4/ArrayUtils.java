package s4;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import dagger.hilt.internal.Preconditions;

/**
 * R8-merged helpers under the name that the code calls them by: {@code checkState}/{@code g} is Hilt's
 * Preconditions.checkState, {@code dpToPx}/{@code l} the app's dp helper ({@link utils.ArrayUtils}),
 * {@code getLifecycleScope}/{@code lifecycleScope}/{@code o} AndroidX's lifecycleScope.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void g(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static float dpToPx(float dp) {
        return utils.ArrayUtils.dpToPx(dp);
    }

    public static float l(float dp) {
        return utils.ArrayUtils.dpToPx(dp);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope o(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
