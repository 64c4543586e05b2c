/*
 * Packs a kind code and two objects into a Runnable, so one class can carry several unrelated
 * deferred jobs. These are removing route callbacks, reporting a measurement service disconnect,
 * bringing up an UploadManager, notifying a completion listener and handing an Intent to a
 * dispatcher. run casts target and payload to the types each kind expects, so the objects passed
 * in must match the kind.
 */
package app.media;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Objects;

/**
 * Runs one of several deferred actions, picked by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Kinds 0 to 3 select the specific jobs; any other value, negative included, falls through to
     * the Intent branch.
     */
    public final int kind;
    /**
     * The required types come from the casts in run. For example, kind 0 needs a CastRouteManager
     * target and a RouteSelector payload, and a mismatch throws ClassCastException only when the
     * task runs.
     */
    public final Object target;
    public final Object payload;

    public DispatchTask(Object object, Object object2, int n) {
        this.kind = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The payload is the selector whose callback set is taken off the router.
            case 0: {
                ((CastRouteManager) this.target).removeCallbacks((app.router.RouteSelector) this.payload);
                return;
            }
            case 1: {
                // Here the target is the ComponentName, and the payload is the connection whose
                // client is told about the disconnect.
                app.measurement.MeasurementServiceClient.handleServiceDisconnected(((app.measurement.ClientConnection) this.payload).client, (ComponentName) this.target);
                return;
            }
            case 2: {
                app.measurement.UploadManager manager = (app.measurement.UploadManager) this.payload;
                // Setup has to happen on the worker thread, so this check runs before any
                // component is built.
                manager.getWorker().checkOnWorkerThread();
                // Each component is constructed with the manager, initialized and only then stored
                // on it, so the manager never holds a component that skipped initialize.
                manager.monitor = new app.measurement.UploadMonitor(manager);
                app.measurement.UploadStore store = new app.measurement.UploadStore(manager);
                store.initialize();
                manager.store = store;
                app.measurement.UploadConfig config = manager.getConfig();
                app.measurement.ConfigSource configSource = manager.configSource;
                // A null configSource throws NullPointerException with the message null reference
                // before config.source is set, and every later component is left unbuilt.
                Objects.requireNonNull(configSource, "null reference");
                config.source = configSource;
                app.measurement.UploadPreferences preferences = new app.measurement.UploadPreferences(manager);
                preferences.initialize();
                manager.preferences = preferences;
                app.measurement.UploadFilter filter = new app.measurement.UploadFilter(manager);
                filter.initialize();
                manager.filter = filter;
                app.measurement.UploadStage stage = new app.measurement.UploadStage(manager, 1);
                stage.initialize();
                manager.stage = stage;
                app.measurement.UploadUtilities utilities = new app.measurement.UploadUtilities(manager);
                utilities.initialize();
                manager.utilities = utilities;
                manager.dispatcher = new app.measurement.UploadDispatcher(manager);
                // The counts are only logged when they differ; setup carries on and initialized is
                // set either way.
                if (manager.initializedComponents != manager.registeredComponents) {
                    manager.getLog().error.log("Not all upload components initialized", manager.initializedComponents, manager.registeredComponents);
                }
                manager.initialized = true;
                // started is the same payload cast again, and by this point it is already
                // initialized.
                app.measurement.UploadManager started = (app.measurement.UploadManager) this.payload;
                started.getWorker().checkOnWorkerThread();
                app.measurement.UploadStore startedStore = started.store;
                app.measurement.UploadManager.checkInitialized(startedStore);
                startedStore.prepare();
                // A stored start time of zero means none was recorded yet. The current time is
                // then saved once, so later runs keep the first value.
                if (started.preferences.startTime.get() == 0L) {
                    app.measurement.LongPreference startTime = started.preferences.startTime;
                    // The clock is only checked for null; the time itself comes from
                    // System.currentTimeMillis directly.
                    Objects.requireNonNull((app.time.WallClock) started.getClock());
                    startTime.set(System.currentTimeMillis());
                }
                started.start();
                return;
            }
            case 3: {
                // The listener is read and called under the holder's lock. A null listener simply
                // skips the call, and the target is the TaskResult handed to it.
                synchronized (((app.tasks.CompletionListenerHolder) this.payload).lock) {
                    app.tasks.CompletionListener listener = ((app.tasks.CompletionListenerHolder) this.payload).listener;
                    if (listener != null) {
                        listener.onComplete((app.tasks.TaskResult) this.target);
                    }
                    return;
                }
            }
            default: {
                // The target is the IntentDispatcher, and the payload is the Intent passed to its
                // handler.
                app.intents.IntentDispatcher dispatcher = (app.intents.IntentDispatcher) this.target;
                Intent intent = (Intent) this.payload;
                dispatcher.handler.handle(intent);
                return;
            }
        }
    }

    // This form takes its two objects in the opposite order.
    public DispatchTask(Object object, Object object2, int n, androidx.activity.n_2 marker) {
        this.kind = n;
        this.payload = object;
        this.target = object2;
    }
}
