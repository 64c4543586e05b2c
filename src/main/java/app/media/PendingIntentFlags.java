package app.media;

import android.os.Build;

/**
 * Compatibility utility class for PendingIntent flags.
 */
public final class PendingIntentFlags {

  /**
   * Immutable flag value for PendingIntent.
   */
  public static final int FLAG_IMMUTABLE_COMPAT;

  static {
    int sdkInt = Build.VERSION.SDK_INT;
    FLAG_IMMUTABLE_COMPAT = 67108864;
    if (sdkInt < 31 && sdkInt >= 30) {
      String codename = Build.VERSION.CODENAME;
      if (codename.length() == 1 && codename.charAt(0) >= 'S') {
        codename.charAt(0);
      }
    }
  }
}
