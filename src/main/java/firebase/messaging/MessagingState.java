/*
 * Keeps process-wide messaging state in one lazily created instance: a sender id, a pending queue,
 * and two permission results that are looked up once and then cached.
 */
package firebase.messaging;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;

public final class MessagingState {
  public static MessagingState instance;
  public String senderId = null;
  public final ArrayDeque pendingQueue = new ArrayDeque<>();
  public Boolean networkStatePermission = null;
  public Boolean wakeLockPermission = null;

  /**
   * The static synchronized modifier and the inner block both lock MessagingState.class, so only
   * the first caller creates the instance.
   */
  public static synchronized MessagingState getInstance() {
    MessagingState current;
    synchronized (MessagingState.class) {
      if (instance == null) {
        instance = new MessagingState();
      }
      current = instance;
    }
    return current;
  }

  public final boolean hasNetworkStatePermission(Context context) {
    // Null means not yet checked. The answer for the first context passed is reused from then on,
    // and 0 is PackageManager.PERMISSION_GRANTED.
    if (this.networkStatePermission == null) {
      this.networkStatePermission = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
    }
    if (!this.networkStatePermission.booleanValue()) {
      Log.isLoggable("FirebaseMessaging", 3);
    }
    return this.networkStatePermission.booleanValue();
  }

  public final boolean hasWakeLockPermission(Context context) {
    if (this.wakeLockPermission == null) {
      this.wakeLockPermission = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
    }
    if (!this.wakeLockPermission.booleanValue()) {
      Log.isLoggable("FirebaseMessaging", 3);
    }
    return this.wakeLockPermission.booleanValue();
  }
}
