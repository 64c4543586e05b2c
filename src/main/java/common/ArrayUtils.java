package common;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import dagger.hilt.internal.Preconditions;

/** R8-merged helpers under the name that the code calls them by: Hilt's Preconditions.checkState and AndroidX's lifecycleScope. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Guava's CollectPreconditions.checkNonnegative: the value, or IllegalArgumentException when it is negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
