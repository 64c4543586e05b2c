/*
 * Completion handler for a Firebase task. Any exception on the task is recorded with the crash
 * reporter. On success, it activates the remote config and chains a SyncResultCallback carrying
 * the start time and owner. On failure, it tells the owner it is ready with false.
 */
package app.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import crash.CrashReporter;
import listeners.SyncResultCallback;
import runtime.Intrinsics;

public final class RemoteConfigListener implements OnCompleteListener<Void> {

    public final long startedAt;
    public final RemoteFlags owner;

    public RemoteConfigListener(long startedAt, RemoteFlags owner) {
        this.startedAt = startedAt;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        final long startedAt = this.startedAt;
        final RemoteFlags this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            System.currentTimeMillis();
            Exception exception = task.getException();
            if (exception != null) {
                // A failed task both records its exception here and takes the notifyReady(false)
                // path.
                CrashReporter.getInstance().recordException(exception);
            }
            if (task.isSuccessful()) {
                FirebaseRemoteConfig remoteConfig = this$0.getRemoteConfig();
                Task tail = remoteConfig.activate();
                tail.addOnCompleteListener(new SyncResultCallback(startedAt, this$0));
            } else {
                this$0.notifyReady(false);
            }
        } catch (Throwable throwable) {
            CrashReporter.getInstance().recordException(throwable);
        }
    }
}
