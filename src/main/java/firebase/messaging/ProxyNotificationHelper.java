/*
 * Turns forwarding of the app's notifications to the gms package on or off. The finally block
 * always completes the given task source with null, even on an early return or an exception.
 */
package firebase.messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationHelper {
  public static void setProxyNotification(Context context, boolean enabled, TaskCompletionSource callback) {
    try {
      // Only the app's own process may change the notification delegate.
      if ((Binder.getCallingUid() == context.getApplicationInfo().uid)) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
          applicationContext = context;
        }
        // The flag is saved with apply, which writes in the background, and it is set before the
        // delegate changes, so it is stored even when the disable path returns early.
        SharedPreferences.Editor edit = applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).edit();
        edit.putBoolean("proxy_notification_initialized", true);
        edit.apply();
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (enabled) {
          notificationManager.setNotificationDelegate("com.google.android.gms");
        } else {
          // Disabling clears the delegate only when it is the gms package, so any other delegate
          // stays in place.
          if (!"com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
            return;
          }

          notificationManager.setNotificationDelegate(null);
        }
      } else {
        context.getPackageName();
      }
    } finally {
      callback.trySetResult(null);
    }
  }

}
