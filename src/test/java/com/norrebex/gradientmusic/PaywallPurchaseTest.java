/*
 * Opens the app through a share link to a pro track and drives the paywall it lands on. It checks
 * that, with no store answering, the default prices show and Next ends in a payment failure
 * message together with the starting and failed events. The static helpers are public for reuse:
 * openProTrackLink sets onboarding and binds the music service before building the activity, then
 * idles until the subscription screen is on top. idle, tap and shows only touch the main looper
 * and the view tree.
 */
package com.norrebex.gradientmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.subscription.SubscriptionFragment;

@RunWith(RobolectricTestRunner.class)
public class PaywallPurchaseTest {

    /** A share link to a pro track, as the host delivers it. */
    public static Intent proTrackLink() {
        // The explicit class lets Robolectric build MainActivity from this VIEW intent; the link's
        // last path segment is the track id.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://share-links.example/share/track/t06"))
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
    }

    /** Opens the app from the link to a pro track, for a user who has finished the onboarding. */
    public static ActivityController<MainActivity> openProTrackLink() {
        // Set before buildActivity, so the launch that follows already sees finished onboarding
        // and a bindable music service.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_onbo_finished", true).commit();
        AppStartTest.bindMusicService();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, proTrackLink()).setup();
        // the catalogue loads on a background thread before the link is followed
        for (int i = 0; i < 200 && !(AppStartTest.screen(controller.get()) instanceof SubscriptionFragment); i++) {
            // At most 200 rounds of idle, each sleeping about 50 ms, so the wait ends after
            // roughly ten seconds even if the paywall never shows; the caller's cast then fails.
            idle();
        }
        return controller;
    }

    /**
     * Five main-looper drains 10 ms apart, then a final drain so work posted during the last sleep
     * also runs.
     */
    public static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly; it
     * stops at the first match and ignores visibility.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void nextOnTheUnpaidStoreShowsThePaymentFailure() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Recording starts before the activity exists, so events sent while opening the link and
        // buying are captured.
        List<String> events = AppStartTest.recordEvents(app);

        MainActivity activity = openProTrackLink().get();
        SubscriptionFragment paywall = (SubscriptionFragment) AppStartTest.screen(activity);
        View view = paywall.requireView();
        // no store answers, so the default prices and discount show
        assertEquals(app.getString(R.string.title_subscription_yearly_price), ((TextView) view.findViewById(R.id.yearlySubscriptionPrice)).getText().toString());
        assertEquals("-50%", ((TextView) view.findViewById(R.id.yearlyDiscount)).getText().toString());

        tap(view, R.id.subscriptionMonthlyButton);
        // Tapping monthly must select the monthly SKU and enable Next before Next is tapped.
        assertEquals(paywall.monthlySku, paywall.selectedSku);
        assertTrue(view.findViewById(R.id.nextButton).isEnabled());
        tap(view, R.id.nextButton);

        // The failure shows in the activity's status view while the paywall stays the top screen.
        assertTrue(shows(activity.binding.statusView, "The payment did not go through."));
        assertTrue(events.contains("subscription_starting"));
        assertTrue(events.contains("subscription_failed"));
        assertTrue(AppStartTest.screen(activity) instanceof SubscriptionFragment);
    }
}
