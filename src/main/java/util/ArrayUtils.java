package util;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import dagger.hilt.internal.Preconditions;

/**
 * R8-merged helpers under the name that the code calls them by: {@code dp}/{@code dpToPx} the app's dp helper
 * ({@link utils.ArrayUtils}), {@code checkState} Hilt's Preconditions.checkState, {@code getLifecycleScope} AndroidX's lifecycleScope.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int dp(int dp) {
        return utils.ArrayUtils.dpToPx(dp);
    }

    public static int dpToPx(int dp) {
        return utils.ArrayUtils.dpToPx(dp);
    }

    public static float dpToPx(float dp) {
        return utils.ArrayUtils.dpToPx(dp);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
