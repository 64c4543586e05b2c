package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.storage.RemoteFlags;

/**
 * Runs when the fetched remote config has been activated: the flags count as ready only if the
 * activation succeeded. startedAt is when the fetch began.
 */
public final class SyncResultCallback implements OnCompleteListener {

    public final long startedAt;
    public final RemoteFlags owner;

    public SyncResultCallback(long startedAt, RemoteFlags owner) {
        this.startedAt = startedAt;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        owner.notifyReady(task.isSuccessful());
    }
}
