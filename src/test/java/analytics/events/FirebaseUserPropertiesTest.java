package analytics.events;

import static org.junit.Assert.assertEquals;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norrebex.gradientmusic.player.PlaybackHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Instrumenting the Firebase analytics package lets Robolectric replace FirebaseAnalytics with the
 * shadow below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.firebase.analytics", shadows = FirebaseUserPropertiesTest.RecordingFirebase.class)
public class FirebaseUserPropertiesTest {

    /** The Firebase SDK's user-property sink, recorded (this build reaches no Firebase server). */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingFirebase {
        /**
         * Static, so it outlives each shadow instance and must be cleared by each test.
         */
        static final Map<String, String> userProperties = new HashMap<>();

        @Implementation
        protected void setUserProperty(String name, String value) {
            // Replaces the real call, and a later value for the same name overwrites an earlier
            // one.
            userProperties.put(name, value);
        }
    }

    @Test
    public void onboardingsMusicSettingReachesFirebaseAsUserProperty() {
        // Clearing first keeps values recorded by other tests in this process from satisfying the
        // assertion.
        RecordingFirebase.userProperties.clear();
        PlaybackHost.launch(false);

        // Expects the boolean passed to launch, recorded in its string form.
        assertEquals("false", RecordingFirebase.userProperties.get("play_onbo_music"));
    }
}
