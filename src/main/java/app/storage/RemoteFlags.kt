/*
 * Reads boolean flags and a session string from Firebase Remote Config and gates callers on a
 * readiness signal. Callbacks given to scheduleCallback queue until notifyReady runs, either from
 * outside or from the main-looper timeout, which reports false.
 */
package app.storage

import android.os.Handler
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import java.util.ArrayList
import java.util.Collections

class RemoteFlags(val remoteConfig: FirebaseRemoteConfig) : KeyValueStore {

    private var isReady = false
    internal var cachedValue = false

    private val handler = Handler(Looper.getMainLooper())
    internal val callbacks = Collections.synchronizedList<((Boolean) -> Unit)>(ArrayList())
    private val timeoutRunnable = Runnable { notifyReady(false) }

    /**
     * Only the exact strings "true" or "false" parse; anything else returns the default.
     */
    override fun getBoolean(key: String, default: Boolean): Boolean = remoteConfig[key].asString().toBooleanStrictOrNull() ?: default

    override fun refresh() {
        val lastFetch = System.currentTimeMillis()
        // The fetch start time goes to the completion listener along with this instance.
        remoteConfig.fetch().addOnCompleteListener(RemoteConfigListener(lastFetch, this))
    }

    override fun scheduleCallback(delay: Long, callback: (Boolean) -> Unit) {
        if (isReady) {
            callback(cachedValue)
        } else {
            callbacks += callback
            // Each queued call reposts the same runnable; removeCallbacks in notifyReady clears
            // every pending copy.
            handler.postDelayed(timeoutRunnable, delay)
        }
    }

    override fun getSessionId(): String = remoteConfig["home_screen"].asString()

    fun notifyReady(value: Boolean) {
        cachedValue = value
        handler.removeCallbacks(timeoutRunnable)
        // Iterating a copy lets entries be removed inside the loop; isReady flips only after every
        // queued callback has run.
        callbacks.toTypedArray().copyOf(callbacks.size).forEach { callback ->
            callback?.invoke(cachedValue)
            callbacks.remove(callback)
        }
        isReady = true
    }
}
