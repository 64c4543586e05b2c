package concurrency;

import com.google.firebase.crashlytics.internal.common.ExecutorUtils;

import java.util.concurrent.ExecutorService;

/** Crashlytics' Utils task-continuation executor (private there) under the name that the code reads; built with the library's public ExecutorUtils. */
public final class BackgroundExecutors {
    private BackgroundExecutors() {
    }

    public static final ExecutorService DEFAULT = ExecutorUtils.buildSingleThreadExecutorService("awaitEvenIfOnMainThread task continuation executor");

    /** DEFAULT under the other name the code reads. */
    public static final ExecutorService EXECUTOR = DEFAULT;
}
