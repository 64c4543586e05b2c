package messaging

import android.content.Intent

/** FCM's in-app service binding (its bind request is package-private there) under the names that DispatchTask kind 7 uses: an intent and the call that hands it on. */
class ServiceBinding {
    abstract class IntentHolder(val intent: Intent) {
        abstract fun dispatch()
    }
}
