package app.utils;

/** R8-merged helper under the name that the code calls it by: {@code dpToPx} is the app's dp helper ({@link utils.ArrayUtils}). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static float dpToPx(float dp) {
        return utils.ArrayUtils.dpToPx(dp);
    }
}
