package app.util;

import java.io.Closeable;

import kotlin.io.CloseableKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * R8-merged helpers under the name that the code calls them by: {@code closeFinally} is Kotlin's
 * CloseableKt.closeFinally, {@code newJob} kotlinx {@code Job()}, {@code dpToPx} the app's dp helper ({@link utils.ArrayUtils}).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    public static float dpToPx(float dp) {
        return utils.ArrayUtils.dpToPx(dp);
    }
}
