package factories;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * WorkManager's worker factory for the app (hilt-work's HiltWorkerFactory, which is not on the class
 * path): it builds a worker through the factory the DI graph keeps under the worker's class name.
 * For any other class it returns null, so WorkManager builds that worker itself.
 */
public final class DelegatingWorkerFactory extends androidx.work.WorkerFactory {

    private final Map<String, ? extends Provider<?>> workerFactories;

    public DelegatingWorkerFactory(Map<String, ? extends Provider<?>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<?> factoryProvider = workerFactories.get(workerClassName);
        if (factoryProvider == null) {
            return null;
        }
        return ((WorkerFactory) factoryProvider.get()).createWorker(appContext, workerParameters);
    }
}
