package factories;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one kind of worker with its dependencies; the DI graph keeps one per worker class
 * (hilt-work's WorkerAssistedFactory, which is not on the class path).
 */
public interface WorkerFactory {

    ListenableWorker createWorker(Context appContext, WorkerParameters params);
}
