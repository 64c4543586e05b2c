package com.revenuecat.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradientmusic.AppStartTest;
import com.norrebex.gradientmusic.MainActivity;
import com.norrebex.gradientmusic.PaywallPurchaseTest;
import com.norrebex.gradientmusic.R;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.assets.MediaSourceType;
import app.di.MediaItemData;
import app.home.RadioMusicFragment;
import app.subscription.SubscriptionFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Only here, among the tests, is the billing client swapped for a store that sells the plans. */
@RunWith(RobolectricTestRunner.class)
public class PaidPurchaseTest {

    /** A store with the catalogue's three plans; a purchase makes the user pro. */
    static final class SellingStore extends Purchases {
        /**
         * Posting to the main handler delivers results only when the main looper is idled, after
         * the calling code has returned.
         */
        private final Handler main = new Handler(Looper.getMainLooper());
        /**
         * getCustomerInfo and restorePurchases report whatever purchaseProduct last stored here.
         */
        private CustomerInfo customer = CustomerInfo.unpaid();

        private static StoreProduct product(String sku, String type, String period, long micros) {
            try {
                // The price text is built from micros: 4_990_000 / 1e6 gives "$4.99", the amount
                // the paywall's monthly price then shows.
                JSONObject json = new JSONObject().put("productId", sku).put("type", type).put("price", "$" + micros / 1e6)
                        .put("priceAmountMicros", micros).put("priceCurrencyCode", "USD").put("subscriptionPeriod", period);
                // The JSON and the constructor carry the same id, price, currency and period;
                // "subs" maps to SUBS and any other type to INAPP.
                return new StoreProduct(sku, type.equals("subs") ? ProductType.SUBS : ProductType.INAPP, "$" + micros / 1e6, micros, "USD", "", 0, "", "", period, "", "", 0, "", 0, "", json);
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void getSubscriptionSkus(List<String> skus, Function1<? super PurchasesError, Unit> onError, Function1<? super List<StoreProduct>, Unit> onReceiveSkus) {
            // Both subscription plans come back whatever skus were asked for.
            main.post(() -> onReceiveSkus.invoke(List.of(product("com.norrebex.music.year.2022", "subs", "P1Y", 29_990_000), product("com.norrebex.music.month.2022", "subs", "P1M", 4_990_000))));
        }

        @Override
        public void getNonSubscriptionSkus(List<String> skus, Function1<? super PurchasesError, Unit> onError, Function1<? super List<StoreProduct>, Unit> onReceiveSkus) {
            // The one-time product is the only non-subscription result.
            main.post(() -> onReceiveSkus.invoke(List.of(product("com.norrebex.music.one.time", "inapp", "", 59_990_000))));
        }

        @Override
        public void purchaseProduct(Activity activity, StoreProduct storeProduct, Function2<? super PurchasesError, ? super Boolean, Unit> onError, Function2<? super StoreTransaction, ? super CustomerInfo, Unit> onSuccess) {
            // Any product bought grants the "pro" entitlement; onError is not called.
            customer = new CustomerInfo(new EntitlementInfos(Collections.singletonMap("pro", new EntitlementInfo(PeriodType.NORMAL))));
            main.post(() -> onSuccess.invoke(new StoreTransaction(), customer));
        }

        @Override
        public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
            main.post(() -> callback.onReceived(customer));
        }

        @Override
        public void restorePurchases(ReceiveCustomerInfoCallback callback) {
            main.post(() -> callback.onReceived(customer));
        }
    }

    /**
     * Depth-first search for the home fragment through nested child managers, returning null when
     * there is none.
     */
    private static RadioMusicFragment home(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof RadioMusicFragment) {
                return (RadioMusicFragment) fragment;
            }
            RadioMusicFragment found = home(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the home carousel's row of the pro track t06. */
    private static void tapProTrack(MainActivity activity) {
        RecyclerView carousel = null;
        int position = -1;
        // Up to 200 idle rounds, stopping as soon as t06's position is known.
        for (int i = 0; i < 200 && position < 0; i++) {
            PaywallPurchaseTest.idle();
            RadioMusicFragment home = home(activity.getSupportFragmentManager());
            if (home != null && home.getView() != null) {
                carousel = home.binding.carouselList;
                // Scans the whole list, so if t06 appears twice the last position wins.
                for (int p = 0; p < home.playlistAdapter.getItemCount(); p++) {
                    if ("t06".equals(((MediaItemData) home.playlistAdapter.getCurrentList().get(p)).mediaId)) {
                        position = p;
                    }
                }
            }
        }
        // Scrolling, then measuring and laying out the carousel, binds a holder at that position,
        // which findViewHolderForAdapterPosition needs.
        carousel.scrollToPosition(position);
        carousel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        carousel.layout(0, 0, carousel.getMeasuredWidth(), carousel.getMeasuredHeight());
        carousel.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles so the screen change the click starts is done before the caller inspects it.
        PaywallPurchaseTest.idle();
    }

    @Test
    public void buyingAPlanUnlocksTheProTrackAndItPlays() {
        // App.onCreate configured the stand-in; the billing binding reads it when the screen is first injected
        Purchases.sharedInstance = new SellingStore();
        // The is_onbo_finished flag is written before launch so startup already sees it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_onbo_finished", true).commit();
        MainActivity activity = AppStartTest.launch();

        tapProTrack(activity);
        // Tapped while the user is unpaid, the pro track opens the paywall as the current screen.
        SubscriptionFragment paywall = (SubscriptionFragment) AppStartTest.screen(activity);
        View view = paywall.requireView();
        // the store's prices replace the default ones
        assertEquals("$4.99 / month", ((TextView) view.findViewById(R.id.monthlySubscriptionPrice)).getText().toString());
        // Picking the monthly plan and pressing next sends the purchase to SellingStore, whose
        // success result makes the user pro.
        PaywallPurchaseTest.tap(view, R.id.subscriptionMonthlyButton);
        PaywallPurchaseTest.tap(view, R.id.nextButton);

        // The purchase result is saved in default preferences as isPro = "pro".
        assertEquals("pro", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("isPro", null));
        assertTrue(PaywallPurchaseTest.shows(activity.binding.statusView, activity.getString(R.string.message_subscription_successfull_payment)));

        // back on the home screen the track is no longer locked: tapping it asks the service to play it
        tapProTrack(activity);
        RadioMusicFragment home = home(activity.getSupportFragmentManager());
        // Home is still resumed, so no paywall opened over it on the second tap.
        assertTrue(home.isResumed());
        assertEquals(MediaSourceType.TRENDING, home.getRadioViewModel().sourceTypeLiveData.getValue());
    }
}
