/*
 * Sends events to Firebase Analytics: attribute values are copied into a Bundle by type, and the
 * event name is lowercased and has hyphens and spaces turned to underscores before logging. User
 * properties are set one by one.
 */
package analytics.events;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import crash.CrashReporter;
import runtime.Intrinsics;
import text.StringUtilsKt;

public final class FirebaseTracker implements AnalyticsTracker {
  public final FirebaseAnalytics firebase;

  /**
   * The crash reporter argument is not stored.
   */
  public FirebaseTracker(FirebaseAnalytics firebase, CrashReporter crashReporter) {
    this.firebase = firebase;
  }

  @Override
  public void setUserProperties(Map<String, String> customProperties) {
    for (Map.Entry<String, String> property : customProperties.entrySet()) {
      firebase.setUserProperty(property.getKey(), property.getValue());
    }
  }

  @Override
  public void logEvent(String eventName, Map<String, ? extends Object> attributes) {
    String normalizedEvent;
    Intrinsics.checkNotNullParameter(eventName, "eventName");
    Intrinsics.checkNotNullParameter(attributes, "attributes");
    Bundle bundle = new Bundle(0);
    for (Map.Entry<String, ? extends Object> entry : attributes.entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      // Only String, Integer, Boolean, Float and Double values are copied; a Long, a null or any
      // other type is left out of the bundle without notice.
      if (value instanceof String) {
        bundle.putString(key, (String) value);
      } else if (value instanceof Integer) {
        bundle.putInt(key, ((Number) value).intValue());
      } else if (value instanceof Boolean) {
        bundle.putBoolean(key, (Boolean) value);
      } else if (value instanceof Float) {
        bundle.putFloat(key, ((Number) value).floatValue());
      } else if (value instanceof Double) {
        bundle.putDouble(key, ((Number) value).doubleValue());
      }
    }
    FirebaseAnalytics firebase = this.firebase;
    Locale locale = Locale.US;
    Intrinsics.checkNotNullExpressionValue(locale, "US");
    // Locale.US keeps lowercasing the same whatever the device locale, for example avoiding a
    // dotless i under a Turkish locale.
    normalizedEvent = eventName.toLowerCase(locale);
    Intrinsics.checkNotNullExpressionValue(normalizedEvent, "this as java.lang.String).toLowerCase(locale)");
    // Example: "Screen-Open Main" becomes "screen-open main", then "screen_open main", then
    // "screen_open_main".
    normalizedEvent = StringUtilsKt.replace(normalizedEvent, "-", "_");
    normalizedEvent = StringUtilsKt.replace(normalizedEvent, " ", "_");
    // Hand the event to the measurement client that backs FirebaseAnalytics
    firebase.logEvent(normalizedEvent, bundle);
  }
}
