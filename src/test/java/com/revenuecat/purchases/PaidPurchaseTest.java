package com.revenuecat.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

import android.widget.TextView;

import app.di.DeeplinkNavigation;
import app.di.MusicViewModel;
import app.subscription.SubscriptionFragment;
import creators.PlayerScreenCreator;
import i5.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Only here, among the tests, is the billing client swapped for a store that sells the plans. */
@RunWith(RobolectricTestRunner.class)
public class PaidPurchaseTest {

    /** A store with the catalogue's three plans; a purchase makes the user pro. */
    static final class SellingStore extends Purchases {
        private final Handler main = new Handler(Looper.getMainLooper());
        private CustomerInfo customer = CustomerInfo.unpaid();

        private static StoreProduct product(String sku, String type, String period, long micros) {
            try {
                JSONObject json = new JSONObject().put("productId", sku).put("type", type).put("price", "$" + micros / 1e6)
                        .put("priceAmountMicros", micros).put("priceCurrencyCode", "USD").put("subscriptionPeriod", period);
                return new StoreProduct(sku, type.equals("subs") ? ProductType.SUBS : ProductType.INAPP, "$" + micros / 1e6, micros, "USD", "", 0, "", "", period, "", "", 0, "", 0, "", json);
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void getSubscriptionSkus(List<String> skus, Function1<? super PurchasesError, Unit> onError, Function1<? super List<StoreProduct>, Unit> onReceiveSkus) {
            main.post(() -> onReceiveSkus.invoke(List.of(product("com.norrebex.music.year.2022", "subs", "P1Y", 29_990_000), product("com.norrebex.music.month.2022", "subs", "P1M", 4_990_000))));
        }

        @Override
        public void getNonSubscriptionSkus(List<String> skus, Function1<? super PurchasesError, Unit> onError, Function1<? super List<StoreProduct>, Unit> onReceiveSkus) {
            main.post(() -> onReceiveSkus.invoke(List.of(product("com.norrebex.music.one.time", "inapp", "", 59_990_000))));
        }

        @Override
        public void purchaseProduct(Activity activity, StoreProduct storeProduct, Function2<? super PurchasesError, ? super Boolean, Unit> onError, Function2<? super StoreTransaction, ? super CustomerInfo, Unit> onSuccess) {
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

    @Test
    public void buyingAPlanMakesTheUserProAndOpensTheProTrackInThePlayer() {
        // App.onCreate configured the stand-in; the billing binding reads it when the screen is first injected
        Purchases.sharedInstance = new SellingStore();
        ActivityController<MainActivity> controller = PaywallPurchaseTest.openProTrackLink();
        MainActivity activity = controller.get();
        SubscriptionFragment paywall = (SubscriptionFragment) AppStartTest.screen(activity);
        View view = paywall.requireView();
        // the store's prices replace the default ones
        assertEquals("$4.99 / month", ((TextView) view.findViewById(R.id.monthlySubscriptionPrice)).getText().toString());

        PaywallPurchaseTest.tap(view, R.id.subscriptionMonthlyButton);
        PaywallPurchaseTest.tap(view, R.id.nextButton);

        assertEquals("pro", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("isPro", null));
        assertTrue(PaywallPurchaseTest.shows(activity.binding.statusView, activity.getString(R.string.message_subscription_successfull_payment)));

        // the same link now passes the pro gate: it leads to the player with the track
        controller.newIntent(PaywallPurchaseTest.proTrackLink());
        PaywallPurchaseTest.idle();
        DeeplinkNavigation navigation = ((MusicViewModel) activity.playerViewModel.getValue()).state.getValue();
        assertEquals("Player", ((e_2) navigation.screen).getScreenKey());
        assertEquals("t06", ((PlayerScreenCreator) ((e_2) navigation.screen).creator).mediaId);
    }
}
