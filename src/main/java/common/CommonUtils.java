package common;

import dagger.hilt.internal.Preconditions;

/** R8-merged helpers under the name that the code calls them by: Hilt's Preconditions.checkState and the app's dp helper ({@link utils.ArrayUtils}). */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static float dpToPx(float dp) {
        return utils.ArrayUtils.dpToPx(dp);
    }
}
