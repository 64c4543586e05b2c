/*
 * Works around activity recreation on API 26 and 27 by reflection on ActivityThread. It looks up
 * two signatures of performStopActivity and requestRelaunchActivity. ActivityCallbacks tracks one
 * activity: once that activity has been destroyed without being started, a later pause of an
 * activity whose token and hash code match posts a stop for it at the front of the main queue.
 * ViewTask supplies the token that the callbacks match against, and ActivityCleanup unregisters
 * the callbacks. Failed lookups leave a hook null, and a failed field read gives false, so neither
 * throws from these paths.
 */
package tasks

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/** androidx.core's ActivityRecreator (package-private there) under the names that DispatchTask kind 0 uses: the reflective recreate hooks of API 26 and 27. */
object RecreateHelper {
    /**
     * The queued stop is posted at the front of this main-thread queue, so it runs before other
     * pending messages.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * Null when the class cannot be loaded; each hook lookup below then fails on its !! inside the
     * try and becomes null as well.
     */
    @JvmField val activityClass: Class<*>? = try { Class.forName("android.app.ActivityThread") } catch (t: Throwable) { null }

    /**
     * The activity's thread object, used as the receiver when a stop hook is invoked.
     */
    @JvmField val instanceHolderField: Field = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }

    /**
     * The activity's token, compared with the recorded token and passed to the stop hook.
     */
    @JvmField val activityTokenField: Field = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }

    /**
     * Three-parameter form that takes a reason string; it is used whenever it was found.
     */
    @JvmField val primaryHook: Method? = try {
        activityClass!!.getDeclaredMethod("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType, String::class.java).apply { isAccessible = true }
    } catch (t: Throwable) { null }

    /**
     * Two-parameter form without the reason; it is used only when the primary hook is null.
     */
    @JvmField val secondaryHook: Method? = try {
        activityClass!!.getDeclaredMethod("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType).apply { isAccessible = true }
    } catch (t: Throwable) { null }

    /**
     * Looked up only on API 26 and 27; on any other level it stays null without any reflection.
     */
    @JvmField val recreateMethod: Method? = if (!isAvailable()) null else try {
        activityClass!!.getDeclaredMethod(
            "requestRelaunchActivity", android.os.IBinder::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, android.content.res.Configuration::class.java,
            android.content.res.Configuration::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        ).apply { isAccessible = true }
    } catch (t: Throwable) { null }

    /** The relaunch call is needed only on API 26 and 27. */
    @JvmStatic fun isAvailable(): Boolean = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27

    /** Watches the recreated activity and, once it is paused after being destroyed, queues the stop that those API levels skip. */
    class ActivityCallbacks(activity: Activity) : Application.ActivityLifecycleCallbacks {
        /**
         * Written by ViewTask and read in onActivityPaused; it is volatile so that the written
         * token is seen there.
         */
        @Volatile @JvmField var currentlyRecreatingToken: Any? = null
        private var activity: Activity? = activity
        /**
         * Captured at construction so the match in queueOnStop still works after the activity
         * reference is cleared on destroy.
         */
        private val recreatingHashCode = activity.hashCode()
        private var started = false
        private var destroyed = false
        private var stopQueued = false

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) { if (this.activity === activity) started = true }
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {
            // Acts at most once, and only after the tracked activity is destroyed without having
            // been started. Clearing the token afterwards stops any later pause from matching.
            if (destroyed && !stopQueued && !started && queueOnStop(currentlyRecreatingToken, recreatingHashCode, activity)) {
                stopQueued = true
                currentlyRecreatingToken = null
            }
        }
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        /**
         * Compared by identity, so only the activity given at construction is tracked.
         */
        override fun onActivityDestroyed(activity: Activity) {
            if (this.activity === activity) {
                this.activity = null
                destroyed = true
            }
        }

        private fun queueOnStop(token: Any?, hashCode: Int, activity: Activity): Boolean = try {
            val currentToken = activityTokenField.get(activity)
            // Both the token and the hash code must match, so a pause of any other activity is
            // ignored.
            if (currentToken !== token || activity.hashCode() != hashCode) false else {
                val thread = instanceHolderField.get(activity)
                handler.postAtFrontOfQueue {
                    try {
                        if (primaryHook != null) primaryHook.invoke(thread, currentToken, false, "AppCompat recreation")
                        else secondaryHook?.invoke(thread, currentToken, false)
                    } catch (e: RuntimeException) {
                        // Only a plain RuntimeException whose message starts with Unable to stop
                        // is rethrown; every other failure of the hook is swallowed.
                        if (e.javaClass == RuntimeException::class.java && e.message?.startsWith("Unable to stop") == true) throw e
                    } catch (t: Throwable) {
                    }
                }
                // True means a stop was posted, not that it has already run.
                true
            }
        } catch (t: Throwable) {
            // stopQueued stays false here, so a later pause can try again.
            false
        }
    }
}

/** ActivityRecreator's first posted step: tells the callbacks which activity token is being recreated. */
class ViewTask(private val callbacks: RecreateHelper.ActivityCallbacks, private val token: Any) : Runnable {
    override fun run() {
        // Until this runs the recorded token is null, so queueOnStop finds no matching activity.
        callbacks.currentlyRecreatingToken = token
    }
}

/** ActivityRecreator's last posted step: unregisters the callbacks again. */
class ActivityCleanup(private val application: Application, private val callbacks: RecreateHelper.ActivityCallbacks) : Runnable {
    override fun run() {
        // After this the callbacks get no further lifecycle events, so no further stop is queued.
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }
}
