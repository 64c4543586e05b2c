/*
 * Runs one of several unrelated deferred actions behind a single Runnable. run() switches on kind
 * and casts target to the type that branch needs, so target must match kind or the cast throws
 * ClassCastException. Kinds 0 to 8 each handle one target type. Any other kind is a
 * playback-position tick that reposts itself as kind 9 every 100 ms while its view model stays
 * active.
 */
package tasks

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import com.appsflyer.internal.AFc1tSDK
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.TaskCompletionSource as ResultCallback
import com.google.android.gms.tasks.Tasks as TaskResults
import app.dispatch.CallbackDispatcher
import layout.LayoutScheduler.LayoutTask
import com.airbnb.lottie.utils.Logger as LottieLogger
import lottie.LottieTaskHolder
import firebase.messaging.ProxyNotificationHelper
import messaging.ServiceBinding
import pages.PageHost
import app.player2.NowPlayingViewModel
import app.storage.RemoteFlags
import video.SurfaceHolder

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class DispatchTask(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {

            // Recreates the activity. From API 28 the platform recreate() is used directly; older
            // versions first try the RecreateHelper route and fall back to a plain recreate() if
            // that route is skipped or throws.
            0 -> {
                val activity = target as Activity
                if (activity.isFinishing) return
                val cls = RecreateHelper.activityClass
                if (Build.VERSION.SDK_INT >= 28) activity.recreate()
                else {
                    var success = false
                    // The helper route runs only when RecreateHelper is unavailable or has a
                    // recreateMethod, and at least one hook is set; otherwise success stays false.
                    if (!RecreateHelper.isAvailable() || RecreateHelper.recreateMethod != null) {
                        val primary = RecreateHelper.primaryHook; val secondary = RecreateHelper.secondaryHook
                        if (primary != null || secondary != null) {
                            try {
                                // A null token or holder throws, and the outer catch turns that
                                // into the plain-recreate fallback.
                                val token = RecreateHelper.activityTokenField.get(activity) ?: throw RuntimeException()
                                val holder = RecreateHelper.instanceHolderField.get(activity) ?: throw RuntimeException()
                                val app = activity.application
                                val callbacks = RecreateHelper.ActivityCallbacks(activity)
                                app.registerActivityLifecycleCallbacks(callbacks)
                                RecreateHelper.handler.post(ViewTask(callbacks, token))
                                try {
                                    if (RecreateHelper.isAvailable()) RecreateHelper.recreateMethod!!.invoke(holder, token, null, null, 0, false, null, null, false, false)
                                    else activity.recreate()
                                } catch (t: Throwable) {
                                    // ActivityCleanup is posted on both the failure and the
                                    // success path, so the callbacks registered above are always
                                    // handed to it; the failure then propagates to the outer
                                    // catch.
                                    RecreateHelper.handler.post(ActivityCleanup(app, callbacks))
                                    throw t
                                }
                                RecreateHelper.handler.post(ActivityCleanup(app, callbacks))
                                success = true
                            } catch (t: Throwable) {/* falls back to a plain recreate below */}
                        }
                    }
                    if (!success) activity.recreate()
                }
            }

            1 -> {
                (target as LayoutTask).execute()
            }

            2 -> {
                val holder = target as LottieTaskHolder
                // Nothing happens until the holder has a result.
                val taskResult = holder.result ?: return
                val comp = taskResult.value
                if (comp != null) {
                    synchronized(holder) {
                        // Listeners are copied under the holder's lock, so a listener that adds or
                        // removes listeners during onResult does not disturb this loop.
                        ArrayList(holder.successListeners).forEach { it.onResult(comp) }
                    }
                } else {
                    val err = taskResult.error
                    synchronized(holder) {
                        val listeners = ArrayList(holder.failureListeners)
                        // With no failure listeners, the error is only logged as a warning and is
                        // not rethrown.
                        if (listeners.isEmpty()) {
                            LottieLogger.warning("Lottie encountered an error but no failure listener was added:")
                        } else {
                            listeners.forEach { it.onResult(err) }
                        }
                    }
                }
            }

            3 -> {
                AFc1tSDK.a(target as AFc1tSDK)
            }

            4 -> {
                val host = target as PageHost
                // The same current token goes to navigate and to a CallbackDispatcher of kind 5,
                // and the page stack is flushed only after navigate returns.
                val token = host.currentToken()
                host.navigate(token, 1028, CallbackDispatcher(token, 5))
                host.pageStack.flush()
            }

            5 -> {
                val holder = target as SurfaceHolder
                val surface = holder.surface
                if (surface != null) {
                    // Listeners are told only when a surface exists, and before it is released.
                    holder.listeners.forEach { it.onSurfaceReleased() }
                }
                holder.surfaceTexture?.release()
                surface?.release()
                // Clearing both fields means a repeated run releases nothing and notifies no one.
                holder.surfaceTexture = null
                holder.surface = null
            }

            6 -> {
                val context = (target as FirebaseMessaging).context
                val applicationContext = context.applicationContext
                // Does nothing once the proxy_notification_initialized preference is true; the
                // preferences come from the application context when there is one.
                if (!(applicationContext ?: context)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)) {
                    // Delegation stays enabled unless the manifest meta-data turns it off
                    val delegationEnabled = try {
                        val appContext = context.applicationContext
                        val packageManager = appContext.packageManager
                        if (packageManager != null) {
                            val applicationInfo = packageManager.getApplicationInfo(appContext.packageName, 128)
                            if (applicationInfo != null) {
                                val metaData = applicationInfo.metaData
                                if (metaData != null
                                        && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                } else {
                                    true
                                }
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        true
                    }
                    // Below API 29, an already-completed task is created and discarded, so nothing
                    // is applied. From API 29, the delegation setting is passed to
                    // ProxyNotificationHelper with a new TaskCompletionSource.
                    if (Build.VERSION.SDK_INT < 29) {
                        TaskResults.forResult(null)
                    } else {
                        ProxyNotificationHelper.setProxyNotification(context, delegationEnabled, ResultCallback<Void>())
                    }
                }
            }

            7 -> {
                val intentHolder = target as ServiceBinding.IntentHolder
                val action = intentHolder.intent.action
                intentHolder.dispatch()
            }

            8 -> {
                val flags = target as RemoteFlags
                // Callbacks are copied first, so each can be removed from the live collection
                // during the loop. Each runs once with cachedValue and is then removed; null
                // entries are skipped but still removed. Callbacks added meanwhile wait for a
                // later run.
                val snapshot = flags.callbacks.toTypedArray()
                snapshot.forEach { cb ->
                    cb?.invoke(flags.cachedValue)
                    (flags.callbacks as MutableCollection<Any?>).remove(cb)
                }
            }

            else -> {
                // Kind 9 and every other unlisted kind land here, so target must be a
                // NowPlayingViewModel.
                val viewModel = target as NowPlayingViewModel
                val state = viewModel.playbackState
                var position = state.position
                // While playing, extrapolate the position from the last update time
                if (state.state == 3) {
                    val elapsed = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
                    // elapsedRealtime is in milliseconds. For example, a stored position of 10000,
                    // 500 ms since the last update and speed 2.0 give 10000 + 500 × 2.0 = 11000.
                    position = (elapsed * state.playbackSpeed + position).toLong()
                }
                val current = viewModel.duration.value
                // The value is written only when it differs, so an unchanged position is not set
                // again.
                if (current == null || current != position) viewModel.duration.value = position
                // Reposts itself as kind 9 every 100 ms; the loop ends on the first tick after
                // active becomes false.
                if (viewModel.active) viewModel.handler.postDelayed(DispatchTask(viewModel, 9), 100L)
            }
        }
    }
}
