/*
 * Reports events and user profiles to Yandex AppMetrica. Each event's attributes are merged with
 * user_uuid, a raw and a bucketed launch value, and the pro status read from the preference store.
 * User properties go in as custom string attributes of one profile report.
 */
package analytics.events;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import java.util.Map;

import app.storage.PreferenceStore;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import runtime.Intrinsics;

public final class YandexTracker implements AnalyticsTracker, ProfileTracker {
  public final PreferenceStore storage;

  public YandexTracker(PreferenceStore storage) {
    this.storage = storage;
  }

  @Override
  public void setUserProperties(Map<String, String> customProperties) {
    // All properties go into a single profile, sent in one report after the loop; an empty map
    // still sends an empty profile.
    UserProfile.Builder builder = UserProfile.newBuilder();
    Intrinsics.checkNotNullExpressionValue(builder, "newBuilder()");
    for (Map.Entry<String, String> entry : customProperties.entrySet()) {
      builder.apply(
          Attribute.customString(entry.getKey())
              .withValue(entry.getValue())
      );
    }
    YandexMetrica.reportUserProfile(builder.build());
  }

  @Override
  public void logEvent(String eventName, Map<String, ? extends Object> attributes) {
    Intrinsics.checkNotNullParameter(eventName, "eventName");
    Intrinsics.checkNotNullParameter(attributes, "attributes");
    String userUuid = storage.getString("user_uuid", "");
    // k_2.m is called twice: the first result is sent raw as launch_count, and the second is
    // bucketed below.
    Integer launchCount = androidx.lifecycle.k_2.m(storage);
    int count = androidx.lifecycle.k_2.m(storage);
    // Bucket the launch count: exact value below 10, ranges of ten up to 100
    String launchCountString;
    // The first matching branch wins, so 20 gives "10-20", 100 gives "90-100" and 101 gives
    // "100+"; a negative count matches no branch and also gives "100+".
    if (count >= 0 && count < 10) {
      launchCountString = String.valueOf(count);
    } else if (10 <= count && count < 21) {
      launchCountString = "10-20";
    } else if (20 <= count && count < 31) {
      launchCountString = "20-30";
    } else if (30 <= count && count < 41) {
      launchCountString = "30-40";
    } else if (40 <= count && count < 51) {
      launchCountString = "40-50";
    } else if (50 <= count && count < 61) {
      launchCountString = "50-60";
    } else if (60 <= count && count < 71) {
      launchCountString = "60-70";
    } else if (70 <= count && count < 81) {
      launchCountString = "70-80";
    } else if (80 <= count && count < 91) {
      launchCountString = "80-90";
    } else if (90 <= count && count < 101) {
      launchCountString = "90-100";
    } else {
      launchCountString = "100+";
    }
    String isPro = storage.getString("isPro", "basic");
    // Kotlin's map plus lets the right-hand pairs replace caller attributes with the same keys, so
    // these four values always win.
    YandexMetrica.reportEvent(
        eventName,
        MapsKt.plus(
            attributes,
            MapsKt.mapOf(
                new Pair("user_uuid", userUuid),
                new Pair("launch_count", launchCount),
                new Pair("launch_count_string", launchCountString),
                new Pair("is_pro", isPro != null ? isPro : "basic")
            )
        )
    );
  }
}
