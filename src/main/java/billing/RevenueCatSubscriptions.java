/*
 * Adapts the RevenueCat Purchases client to PurchasesFacade: it loads products and offerings, buys
 * a product, checks and restores purchases, and records the user's tier as "pro", "trial" or
 * "basic" in PreferenceStore and EventTracker. Each store call gets an error handler and a success
 * handler; error codes go through mapErrorCode and the tier through syncEntitlement. Purchase and
 * sync outcomes are handed to ListenerNotifyTask, posted on the same main-looper Handler that adds
 * and removes listeners, so those steps run in posting order on the main thread. Product loading
 * chains a subscription fetch, an optional non-subscription fetch, then matchProducts.
 */
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import analytics.events.EventTracker;

import app.storage.PreferenceStore;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function5;

import lambda.LambdaBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringUtils;

import collections.CollectionUtils;
import collections.EmptyAttachments;
import collections.EventMapsKt;
import collections.ListUtils;

public final class RevenueCatSubscriptions implements PurchasesFacade {

    /**
     * Client for every call except the customer-info lookup in restorePurchases, which goes to
     * Purchases.Companion.getSharedInstance().
     */
    public final Purchases purchases;
    /**
     * Holds the tier string under the "isPro" key: "pro", "trial" or "basic".
     */
    public final PreferenceStore preferenceStore;
    /**
     * Gets the same tier through setProUser, except when restorePurchases finds no active
     * entitlement, which writes "basic" only to preferenceStore.
     */
    public final EventTracker analytics;
    /**
     * Bound to the main looper, so listener changes and ListenerNotifyTask runs happen on the main
     * thread in the order they were posted.
     */
    public final Handler handler;
    /**
     * In this class it is changed only inside tasks posted to handler, never directly on the
     * calling thread.
     */
    public final ArrayList listeners;
    /**
     * Set to true at the end of construction; restorePurchases queries customer info when it is
     * true and stores "pro" without a query when it is false.
     */
    public boolean restored;

    public RevenueCatSubscriptions(Purchases purchases, PreferenceStore preferenceStore, EventTracker analytics) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        this.purchases = purchases;
        this.preferenceStore = preferenceStore;
        this.analytics = analytics;
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new ArrayList();
        // The restore result arrives through EmptyCustomerInfoCallback and is discarded, so no
        // tier is written here; restored is set right after the request is started.
        purchases.restorePurchases(new EmptyCustomerInfoCallback());
        this.restored = true;
    }

    @Override
    public final void addListener(CompletionListener observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Because the add is posted, a ListenerNotifyTask queued earlier runs before this observer
        // is in the list.
        this.handler.post(() -> this.listeners.add(observer));
    }

    @Override
    public final void removeListener(CompletionListener observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Removal is deferred the same way, so an already queued ListenerNotifyTask runs while the
        // observer is still listed.
        this.handler.post(() -> this.listeners.remove(observer));
    }

    @Override
    public final void getProducts(ProductCatalog subscriptionsConfig, Function3<? super Boolean, ? super PurchasesErrorCode2, ? super Map<String, StoreProduct>, Unit> callback) {
        Intrinsics.checkNotNullParameter(subscriptionsConfig, "subscriptionsConfig");
        // The cast means any ProductCatalog other than DefaultProductCatalog fails with
        // ClassCastException. The chain continues in SubscriptionsSuccessHandler, which may fetch
        // non-subscription products before matchProducts calls back.
        ListenerConversionsKt.getSubscriptionSkusWith(this.purchases, ((DefaultProductCatalog) subscriptionsConfig).productIds, new SubscriptionsErrorHandler(callback, this), new SubscriptionsSuccessHandler(subscriptionsConfig, this, callback));
    }

    @Override
    public final void getOfferings(ProductCatalog subscriptionsConfig, Function3<? super Boolean, ? super PurchasesErrorCode2, ? super Map<String, com.revenuecat.purchases.Package>, Unit> callback) {
        Intrinsics.checkNotNullParameter(subscriptionsConfig, "subscriptionsConfig");
        // subscriptionsConfig is not used for the fetch itself; OfferingsSuccessHandler uses it to
        // pick which packages to return.
        ListenerConversionsKt.getOfferingsWith(this.purchases, new OfferingsErrorHandler(callback, this), new OfferingsSuccessHandler(subscriptionsConfig, callback));
    }

    @Override
    public final void restorePurchases(Function1<? super Boolean, Unit> callback) {
        // Reads customer info rather than running a store restore; syncPurchases is the method
        // that calls restorePurchasesWith.
        if (this.restored) {
            final class CustomerInfoErrorHandler extends LambdaBase implements Function1 {
                @Override
                public final Object invoke(Object error) {
                    Intrinsics.checkNotNullParameter((PurchasesError) error, "it");
                    // Any lookup error downgrades the stored tier to "basic" and reports false,
                    // even if an earlier call stored "pro".
                    RevenueCatSubscriptions.this.preferenceStore.putString("isPro", "basic");
                    RevenueCatSubscriptions.this.analytics.setProUser("basic");
                    callback.invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

                public CustomerInfoErrorHandler() {
                    super(1);
                }
            }

            final class CustomerInfoSuccessHandler extends LambdaBase implements Function1 {
                @Override
                public final Object invoke(Object info) {
                    CustomerInfo purchaserInfo = (CustomerInfo) info;
                    Intrinsics.checkNotNullParameter(purchaserInfo, "purchaserInfo");
                    // Any active entitlement counts, so a user on a trial also makes the callback
                    // receive true.
                    boolean hasActive = !purchaserInfo.getEntitlements().getActive().isEmpty();
                    if (hasActive) {
                        RevenueCatSubscriptions.syncEntitlement(RevenueCatSubscriptions.this, purchaserInfo);
                    } else {
                        // Only the preference is downgraded here; analytics keeps the tier it was
                        // last given.
                        RevenueCatSubscriptions.this.preferenceStore.putString("isPro", "basic");
                    }

                    callback.invoke(hasActive);
                    return Unit.INSTANCE;
                }

                public CustomerInfoSuccessHandler() {
                    super(1);
                }
            }
            ListenerConversionsKt.getCustomerInfoWith(Purchases.Companion.getSharedInstance(), new CustomerInfoErrorHandler(), new CustomerInfoSuccessHandler());
        } else {
            this.preferenceStore.putString("isPro", "pro");
            this.analytics.setProUser("pro");
            callback.invoke(Boolean.TRUE);
        }

    }

    @Override
    public final void syncPurchases(Function1<? super Boolean, Unit> callback) {
        // syncPurchases runs a store restore and, unlike restorePurchases, also passes the outcome
        // to listeners through postSubscriptionState.
        final class RestoreErrorHandler extends LambdaBase implements Function1 {
            @Override
            public final Object invoke(Object error) {
                Intrinsics.checkNotNullParameter((PurchasesError) error, "it");
                // Listeners get only a boolean here, the same false as when the restore finds no
                // active entitlement.
                RevenueCatSubscriptions.postSubscriptionState(RevenueCatSubscriptions.this, false);
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public RestoreErrorHandler() {
                super(1);
            }
        }

        final class RestoreSuccessHandler extends LambdaBase implements Function1 {
            @Override
            public final Object invoke(Object info) {
                CustomerInfo purchaserInfo = (CustomerInfo) info;
                Intrinsics.checkNotNullParameter(purchaserInfo, "purchaserInfo");
                Function1 target;
                Boolean result;
                // The tier is stored at once, while the listener notification runs later on the
                // main thread; with no active entitlement the stored tier is left unchanged,
                // unlike restorePurchases.
                if (!purchaserInfo.getEntitlements().getActive().isEmpty()) {
                    RevenueCatSubscriptions.syncEntitlement(RevenueCatSubscriptions.this, purchaserInfo);
                    RevenueCatSubscriptions.postSubscriptionState(RevenueCatSubscriptions.this, true);
                    target = callback;
                    result = Boolean.TRUE;
                } else {
                    RevenueCatSubscriptions.postSubscriptionState(RevenueCatSubscriptions.this, false);
                    target = callback;
                    result = Boolean.FALSE;
                }

                target.invoke(result);
                return Unit.INSTANCE;
            }

            public RestoreSuccessHandler() {
                super(1);
            }
        }
        ListenerConversionsKt.restorePurchasesWith(this.purchases, new RestoreErrorHandler(), new RestoreSuccessHandler());
    }

    /**
     * Rebuilds a RevenueCat StoreProduct from the Play Billing SkuDetails field by field, then
     * starts the purchase. The callback receives, in order: success, user-cancelled, mapped error
     * code, message, and whether the period is a paid (NORMAL) one.
     */
    @Override
    public final void purchaseProduct(Activity activity, ProductCatalog subscriptionsConfig, SkuDetails sku, Function5<? super Boolean, ? super Boolean, ? super PurchasesErrorCode2, ? super String, ? super Boolean, Unit> callback) throws JSONException {
        Intrinsics.checkNotNullParameter(subscriptionsConfig, "subscriptionsConfig");
        Intrinsics.checkNotNullParameter(sku, "sku");
        Purchases client = this.purchases;
        String productId = sku.getSku();
        Intrinsics.checkNotNullExpressionValue(productId, "sku");
        ProductType type;
        String skuType = sku.getType();
        // Dispatches on hashCode and confirms with equals, so only exactly "subs" or "inapp" get a
        // known type; every other string, including one with the same hash, becomes UNKNOWN.
        switch (skuType.hashCode()) {
        case 3541555:
            if (skuType.equals("subs")) {
                type = ProductType.SUBS;
                break;
            }

            type = ProductType.UNKNOWN;
            break;
        case 100343516:
            if (skuType.equals("inapp")) {
                type = ProductType.INAPP;
                break;
            }

            type = ProductType.UNKNOWN;
            break;
        default:
            type = ProductType.UNKNOWN;
        }

        String price;
        Intrinsics.checkNotNullExpressionValue(price = sku.getPrice(), "price");
        // Amounts are in micros, so 1,990,000 means 1.99 in priceCurrencyCode.
        long priceAmountMicros = sku.getPriceAmountMicros();
        String priceCurrencyCode;
        Intrinsics.checkNotNullExpressionValue(priceCurrencyCode = sku.getPriceCurrencyCode(), "priceCurrencyCode");
        String originalPrice = sku.getOriginalPrice();
        long originalPriceAmountMicros = sku.getOriginalPriceAmountMicros();
        String title = sku.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "title");
        String description;
        Intrinsics.checkNotNullExpressionValue(description = sku.getDescription(), "description");
        String subscriptionPeriod = sku.getSubscriptionPeriod();
        String freeTrialPeriod = sku.getFreeTrialPeriod();
        String introductoryPrice = sku.getIntroductoryPrice();
        long introductoryPriceAmountMicros = sku.getIntroductoryPriceAmountMicros();
        String introductoryPricePeriod = sku.getIntroductoryPricePeriod();
        int introductoryPriceCycles = sku.getIntroductoryPriceCycles();
        String iconUrl;
        Intrinsics.checkNotNullExpressionValue(iconUrl = sku.getIconUrl(), "iconUrl");
        String rawJsonDataExtension = sku.getOriginalJson();
        // Parsing can throw JSONException, which the method declares; it is thrown before any
        // purchase starts and no callback is invoked.
        JSONObject originalJson = new JSONObject(rawJsonDataExtension);
        final class PurchaseErrorHandler extends LambdaBase implements Function2 {
            @Override
            public final Object invoke(Object error, Object cancelled) {
                PurchasesError e = (PurchasesError) error;
                boolean userCancelled = (Boolean) cancelled;
                Intrinsics.checkNotNullParameter(e, "e");
                RevenueCatSubscriptions.postSubscriptionState(RevenueCatSubscriptions.this, false);
                // The message joins the underlying message with the main message in parentheses,
                // e.g. "Billing unavailable(Store problem)". Listeners get false whether or not
                // the user cancelled.
                callback.invoke(Boolean.FALSE, userCancelled, RevenueCatSubscriptions.mapErrorCode(RevenueCatSubscriptions.this, e.getCode()), e.getUnderlyingErrorMessage() + "(" + e.getMessage() + ")", Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public PurchaseErrorHandler() {
                super(2);
            }
        }

        final class PurchaseSuccessHandler extends LambdaBase implements Function2 {
            @Override
            public final Object invoke(Object storeTransaction, Object info) {
                StoreTransaction transaction = (StoreTransaction) storeTransaction;
                CustomerInfo customerInfo = (CustomerInfo) info;
                Intrinsics.checkNotNullParameter(transaction, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
                // A completed transaction still counts as failure when no entitlement is active;
                // it is then reported with a null code and the message "No active subscriptions".
                if (!customerInfo.getEntitlements().getActive().isEmpty()) {
                    // False for a trial or intro period, so the caller can tell a paid period from
                    // a trial even though both report success.
                    boolean isFullPro = RevenueCatSubscriptions.syncEntitlement(RevenueCatSubscriptions.this, customerInfo);
                    RevenueCatSubscriptions.postSubscriptionState(RevenueCatSubscriptions.this, true);
                    callback.invoke(Boolean.TRUE, Boolean.FALSE, null, null, isFullPro);
                } else {
                    RevenueCatSubscriptions.postSubscriptionState(RevenueCatSubscriptions.this, false);
                    callback.invoke(Boolean.FALSE, Boolean.FALSE, null, "No active subscriptions", Boolean.FALSE);
                }

                return Unit.INSTANCE;
            }

            public PurchaseSuccessHandler() {
                super(2);
            }
        }
        // The purchase flow runs from activity; the library then calls one of the two handlers.
        ListenerConversionsKt.purchaseProductWith(client, activity, new StoreProduct(productId, type, price, priceAmountMicros, priceCurrencyCode, originalPrice, originalPriceAmountMicros, title, description, subscriptionPeriod, freeTrialPeriod, introductoryPrice, introductoryPriceAmountMicros, introductoryPricePeriod, introductoryPriceCycles, iconUrl, originalJson), new PurchaseErrorHandler(), new PurchaseSuccessHandler());
    }

    /**
     * The result is queued, not delivered: the caller's callback, invoked right after this in each
     * handler, can run before ListenerNotifyTask does.
     */
    public static final void postSubscriptionState(RevenueCatSubscriptions manager, boolean result) {
        manager.handler.post(new ListenerNotifyTask(manager, result));
    }

    /**
     * Stores the user's tier from the first active entitlement; returns true only for a normal (non-trial) period.
     */
    public static final boolean syncEntitlement(RevenueCatSubscriptions manager, CustomerInfo info) {
        boolean result;
        if (!info.getEntitlements().getActive().isEmpty()) {
            result = true;
            // Reads whichever entry the active map's iterator yields first, so with several active
            // entitlements the map's order decides the tier.
            if (((EntitlementInfo) ((Map.Entry) info.getEntitlements().getActive().entrySet().iterator().next()).getValue()).getPeriodType() == PeriodType.NORMAL) {
                manager.preferenceStore.putString("isPro", "pro");
                manager.analytics.setProUser("pro");
            } else {
                // Any period type other than NORMAL, such as TRIAL or INTRO, is stored as "trial"
                // and makes the result false.
                result = false;
                manager.preferenceStore.putString("isPro", "trial");
                manager.analytics.setProUser("trial");
            }

            return result;
        } else {
            // With no active entitlement nothing is written.
            return false;
        }
    }

    /**
     * Translates each RevenueCat code one-to-one into PurchasesErrorCode2, e.g. NetworkError
     * becomes NETWORK and PaymentPendingError becomes PAYMENT_PENDING_ERROR.
     */
    public static final PurchasesErrorCode2 mapErrorCode(RevenueCatSubscriptions manager, PurchasesErrorCode error) {
        PurchasesErrorCode2 result;
        switch (error) {
            case UnknownError:
                result = PurchasesErrorCode2.UNKNOWN;
                break;
            case PurchaseCancelledError:
                result = PurchasesErrorCode2.PURCHASE_CANCELLED;
                break;
            case StoreProblemError:
                result = PurchasesErrorCode2.STORE_PROBLEM;
                break;
            case PurchaseNotAllowedError:
                result = PurchasesErrorCode2.PURCHASE_NOT_ALLOWED;
                break;
            case PurchaseInvalidError:
                result = PurchasesErrorCode2.PURCHASE_INVALID;
                break;
            case ProductNotAvailableForPurchaseError:
                result = PurchasesErrorCode2.PRODUCT_NOT_AVAILABLE_FOR_PURCHASE;
                break;
            case ProductAlreadyPurchasedError:
                result = PurchasesErrorCode2.PRODUCT_ALREADY_PURCHASED;
                break;
            case ReceiptAlreadyInUseError:
                result = PurchasesErrorCode2.RECEIPT_ALREADY_IN_USE;
                break;
            case InvalidReceiptError:
                result = PurchasesErrorCode2.INVALID_RECEIPT;
                break;
            case MissingReceiptFileError:
                result = PurchasesErrorCode2.MISSING_RECEIPT_FILE;
                break;
            case NetworkError:
                result = PurchasesErrorCode2.NETWORK;
                break;
            case InvalidCredentialsError:
                result = PurchasesErrorCode2.INVALID_CREDENTIALS;
                break;
            case UnexpectedBackendResponseError:
                result = PurchasesErrorCode2.UNEXPECTED_BACKEND_RESPONSE;
                break;
            case InvalidAppUserIdError:
                result = PurchasesErrorCode2.INVALID_APP_USER_ID;
                break;
            case OperationAlreadyInProgressError:
                result = PurchasesErrorCode2.OPERATION_ALREADY_IN_PROGRESS;
                break;
            case UnknownBackendError:
                result = PurchasesErrorCode2.UNKNOWN_BACKEND_PROBLEM;
                break;
            case InsufficientPermissionsError:
                result = PurchasesErrorCode2.INSUFFICIENT_PERMISSIONS;
                break;
            case InvalidAppleSubscriptionKeyError:
                result = PurchasesErrorCode2.INVALID_APPLE_SUBSCRIPTION_KEY_ERROR;
                break;
            case IneligibleError:
                result = PurchasesErrorCode2.INELIGIBLE_ERROR;
                break;
            case PaymentPendingError:
                result = PurchasesErrorCode2.PAYMENT_PENDING_ERROR;
                break;
            case InvalidSubscriberAttributesError:
                result = PurchasesErrorCode2.INVALID_SUBSCRIBER_ATTRIBUTES_ERROR;
                break;
            case LogOutWithAnonymousUserError:
                result = PurchasesErrorCode2.LOG_OUT_WITH_ANONYMOUS_USER_ERROR;
                break;
            case ConfigurationError:
                result = PurchasesErrorCode2.CONFIGURATION_ERROR;
                break;
            case UnsupportedError:
                result = PurchasesErrorCode2.UNSUPPORTED_ERROR;
                break;
            default:
                // A RevenueCat code that is not listed throws NoWhenBranchMatchedException inside
                // whichever handler asked for the mapping, and that handler's callback is not
                // called.
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Pairs each configured offering id with the first product that matches it: an in-app product for the
     * lifetime id, otherwise a product whose subscription period contains the configured period.
     */
    public static final void matchProducts(RevenueCatSubscriptions manager, ProductCatalog config, List products, Function3 callback) {
        Iterable pairs;
        String period;
        try {
            Iterable offeringIds = config.getOfferingIds();
            ArrayList destination = new ArrayList(CollectionUtils.sizeOrDefault(offeringIds, 10));
            pairs = destination;
            // Position of the current id, used to read its period; the negative check below
            // catches int overflow after Integer.MAX_VALUE ids.
            int nextIndex = 0;
            Iterator idIterator = offeringIds.iterator();

            while (idIterator.hasNext()) {
                Object item = idIterator.next();
                int index = nextIndex++;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }

                String id = (String) item;
                // Periods are read by position, so getPeriods() must list one period per offering
                // id in the same order; e.g. ids [monthly, annual] with periods [P1M, P1Y] pick
                // products whose period contains P1M and P1Y respectively.
                period = (String) config.getPeriods().get(index);
                Iterator productIterator = products.iterator();
                Object match;

                // Linear search that keeps the first matching product, so earlier products win;
                // InAppProductsHandler places subscription products first.
                while (true) {
                    if (productIterator.hasNext()) {
                        Object candidate = productIterator.next();
                        StoreProduct it = (StoreProduct) candidate;
                        boolean matches;
                        // For the lifetime id an INAPP product is accepted at once; every other
                        // case goes through the period check.
                        if (!Intrinsics.areEqual(id, "$rc_lifetime") || it.getType() != ProductType.INAPP) {
                            periodCheck: {
                                // A lifetime id never matches by period, and a product with a null
                                // subscription period never matches any id other than the lifetime
                                // id.
                                if (!Intrinsics.areEqual(id, "$rc_lifetime")) {
                                    String subscriptionPeriod = it.getSubscriptionPeriod();
                                    if (subscriptionPeriod != null ? StringUtils.contains(subscriptionPeriod, period) : false) {
                                        matches = true;
                                        break periodCheck;
                                    }
                                }

                                matches = false;
                            }

                            if (!matches) {
                                continue;
                            }
                        }

                        match = candidate;
                        break;
                    }

                    // Reached only when no product matched, so the id is still added, paired with
                    // null.
                    match = null;
                    break;
                }

                destination.add(new Pair(id, match));
            }
        } catch (NoSuchElementException e) {
            // A NoSuchElementException discards the pairs built so far in favour of
            // EmptyAttachments.empty; success is still reported.
            pairs = EmptyAttachments.empty;
        }

        Map productMap = EventMapsKt.toMap(pairs);
        // Always reports success with a null error code, even when every id matched nothing;
        // failures come only from the fetch error handlers.
        callback.invoke(Boolean.TRUE, null, productMap);
    }

}
