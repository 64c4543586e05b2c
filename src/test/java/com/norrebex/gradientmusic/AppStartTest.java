/*
 * Launch tests that start MainActivity the way the launcher does and check what fills
 * R.id.root_content. They cover onboarding on a fresh install, the two-tab main screen once
 * onboarding is flagged done, main as the only root after the onboarding paywall closes, and a
 * launch counter with a one-time first-launch event. Other test classes reuse the static launch,
 * screen and recordEvents helpers, and launch binds the music service before building the
 * activity.
 */
package com.norrebex.gradientmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.media.MediaBrowserServiceCompat;

import com.norrebex.gradientmusic.player.MusicService;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import analytics.events.AnalyticsTracker;
import analytics.events.CompositeTracker;
import app.di.AppComponent;
import app.onboarding.OnboardingFragment;
import app.subscription.SubscriptionFragment;
import ui.main.MainFragment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The host binds the media-browser service when the app connects to it, as a device would. */
    public static void bindMusicService() {
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE);
        // The service is only created, not started, and its binder is what a bind call for it
        // receives.
        MusicService service = Robolectric.buildService(MusicService.class, bind).create().get();
        // Registers that binder, so a bindService call naming MusicService is answered with this
        // service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class), service.onBind(bind));
    }

    public static MainActivity launch() {
        // The service is bound first so the binder is registered before setup() runs the activity
        // through its lifecycle.
        bindMusicService();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        // setup() takes the activity through create, start and resume until it is visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs work posted to the main looper, such as fragment transactions, before the caller
        // inspects screens.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.root_content);
    }

    @Test
    public void freshInstallLaunchesIntoOnboarding() {
        assertTrue(screen(launch()) instanceof OnboardingFragment);
    }

    @Test
    public void finishedOnboardingLaunchesIntoMainWithBothTabs() {
        // commit() writes the flag synchronously, and it happens before launch so the activity
        // reads onboarding as finished.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_onbo_finished", true).commit();
        MainActivity activity = launch();
        Fragment screen = screen(activity);
        assertTrue(screen instanceof MainFragment);
        TabLayout tabs = screen.requireView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
    }

    @Test
    public void closingOnboardingsPaywallOpensMainAsRootAndBackLeavesTheApp() {
        MainActivity activity = launch();
        Fragment onboarding = screen(activity);
        SubscriptionFragment paywall = null;
        // Taps next at most 10 times and stops once the paywall appears in onboarding's child
        // fragment manager.
        for (int page = 0; page < 10 && paywall == null; page++) {
            onboarding.requireView().findViewById(R.id.next_button).performClick();
            ListsAndScreensTest.idle();
            paywall = (SubscriptionFragment) onboarding.getChildFragmentManager().findFragmentById(R.id.subscription_container);
        }
        paywall.requireView().findViewById(R.id.closeBtn).performClick();
        ListsAndScreensTest.idle();

        assertTrue(screen(activity) instanceof MainFragment);
        // An empty back stack shows that main replaced onboarding as root, so back finishes the
        // activity instead of returning to onboarding.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchCounterRisesOncePerLaunchAndFirstLaunchIsTrackedOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Recording is installed before the launches so every event they track reaches the list.
        List<String> events = recordEvents(app);

        launch();
        launch();

        // Both launches run in one test against the same application and preferences, so the
        // counter reaches 2 while first_launch is logged once.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("NUMBER_OF_LAUNCHES", 0));
        assertEquals(1, events.stream().filter("first_launch"::equals).count());
    }

    /** Records the names of the events the app tracks: the analytics sinks are the SDKs; the app's tracker graph stays as built. */
    static List<String> recordEvents(App app) {
        List<String> events = new ArrayList<>();
        AnalyticsTracker recorder = new AnalyticsTracker() {
            @Override
            public void setUserProperties(Map<String, String> properties) {
            }

            @Override
            public void logEvent(String name, Map<String, ? extends Object> attributes) {
                events.add(name);
            }
        };
        ((AppComponent) app.k()).analyticsManagerProvider = () -> new CompositeTracker(List.of(recorder));
        return events;
    }
}
