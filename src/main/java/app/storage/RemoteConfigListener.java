package app.storage;

import configdata.ConfigResult;
import continuations.TrackLoadCallback;
import crash.CrashReporter;
import listeners.SyncResultCallback;
import remoteconfig.JsonConfig;
import runtime.Intrinsics;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.Tasks;

/**
 * Runs when the remote-config fetch finishes and decides whether the local config load starts.
 */
public final class RemoteConfigListener implements OnCompleteListener {

    public final long startedAt;
    public final RemoteFlags owner;

    public RemoteConfigListener(long startedAt, RemoteFlags owner) {
        this.startedAt = startedAt;
        this.owner = owner;
    }

    /**
     * Any throwable is reported to the crash reporter instead of escaping the task callback.
     */
    @Override
    public final void onComplete(Task task) {
        final long startedAt = this.startedAt;
        final RemoteFlags this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            System.currentTimeMillis();
            // The exception is recorded even when the task still counts as successful.
            Exception exception = task.getException();
            if (exception != null) {
                CrashReporter.getInstance().recordException(exception);
            }
            if (task.isSuccessful()) {
                // Remote and default sources start loading together; the continuation runs only
                // after both tasks finish, then hands startedAt to SyncResultCallback.
                JsonConfig jsonConfig = this$0.remoteConfig;
                Task<ConfigResult> remoteTask = jsonConfig.remoteSource.load();
                Task<ConfigResult> defaultTask = jsonConfig.defaultSource.load();
                Task tail = Tasks.whenAllComplete(remoteTask, defaultTask).continueWithTask(jsonConfig.executor, new TrackLoadCallback(jsonConfig, remoteTask, defaultTask));
                tail.addOnCompleteListener(new SyncResultCallback(startedAt, this$0));
            } else {
                // On a failed fetch, readiness is reported as false without loading either source.
                this$0.notifyReady(false);
            }
        } catch (Throwable throwable) {
            CrashReporter.getInstance().recordException(throwable);
        }
    }
}
