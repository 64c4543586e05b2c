package app.messaging;

import android.content.Intent;

/** FCM's WakeLockHolder.completeWakefulIntent (package-private in the library) under the name that TaskDispatcher calls; this app holds no wake lock for the intent, so there is nothing to release. */
public final class IntentTracker {
    private IntentTracker() {
    }

    public static void finish(Intent intent) {
    }
}
