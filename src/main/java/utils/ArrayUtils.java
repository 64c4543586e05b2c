package utils;

import android.content.res.Resources;

/**
 * The app's dp-to-pixel helpers, converted with the system display density.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Whole pixels for a dp value, truncated: 6dp at density 2.75 gives 16.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float dpToPxFloat(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dpToPx(float dp) {
        return dpToPxFloat(dp);
    }

    /** Hilt's {@code dagger.hilt.internal.Preconditions.checkState}, R8-merged into this class. */
    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    /** AndroidX's {@code androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope}, R8-merged into this class. */
    public static androidx.lifecycle.LifecycleCoroutineScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
