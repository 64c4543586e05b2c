/*
 * Runs a paid-plan screen. onCreateView binds the layout and reads the review_purchase preference
 * and the source and onbo_id arguments, and onViewCreated starts loading a video, requests
 * products and offerings from PurchasesFacade and sets listeners on three plan buttons. The
 * fetchOffers callback records free-trial availability, may preselect a product into selectedSku
 * and sets offersLoaded, while updateSubscriptionUi redraws highlighting and next-button text from
 * that state. loadSubscriptionOffers turns the selection into a purchase. View work triggered from
 * billing callbacks is posted with launchWhenResumed, so it waits until the fragment is resumed.
 */
package app.subscription;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.button.MaterialButton;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreProductHelpers;
import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.view.StatusView;
import com.norrebex.gradientmusic.view.video.ScalableMutedVideoView;

import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.binding.FragmentSubscriptionBinding;
import app.di.RectViewModel;
import app.favorites.ClickHandler;
import app.callbacks.SwitchingCallback;
import app.storage.PreferenceStore;
import app.storage.StatusListener;
import app.ui.Checkable;
import app.ui.LambdaClickListener;
import app.util2.ShareHelper;
import app.split.CoreHelpers;
import artist2.ActionClickListener;
import analytics.events.EventTracker;
import analytics.events.OnboardingStartedEvent;
import analytics.events.OpenedPrivacy;
import analytics.events.OpenedTerms;
import analytics.events.OnboardingShownEvent;
import analytics.events.PurchaseScreenOpened;
import analytics.events.SettingsOpenedEvent;
import search.NavigationClickListener;
import billing.ProductIds;
import billing.PurchasesErrorCode2;
import billing.PurchasesFacade;
import config.SubscriptionConfig;
import crash.CrashReporter;
import screens.NavigationEvent;
import routing.Router;
import n4.ViewAnimations;
import util.ArrayUtils;
import text.StringUtilsKt;
import spans.CustomTypefaceSpan;
import analytics.AnalyticsSource;
import navigation.MainScreenFactory;
import clicks.ViewClickListener;
import v4.ClickListener;

/**
 * Most fields are mutable state shared by view callbacks, billing callbacks and the coroutines
 * those callbacks post. Because posted jobs run later, once the fragment is resumed, a job such as
 * the one in enableNextButton reads field values as they are when it runs, not as they were when
 * it was posted.
 */
public final class SubscriptionFragment extends BaseHiltFragment implements Checkable {

    /**
     * Builder for new instances; it stores the two arguments that onCreateView reads back, so
     * create the fragment through it rather than the bare constructor when source or onboarding id
     * matter.
     */
    public static final Factory Companion = new Factory();

    /**
     * Must be assigned from outside before use; code reads it only through getAppAnalytics, which
     * throws UninitializedPropertyAccessException while it is still null.
     */
    public EventTracker appAnalytics;
    /**
     * Null until onCreateView finishes binding. Billing callbacks reach it only inside
     * launchWhenResumed jobs, which run after the view exists; updateSubscriptionUi, onViewCreated
     * and the listeners read it directly, so they rely on onCreateView having run first.
     */
    public FragmentSubscriptionBinding binding;
    /**
     * Product id the next button acts on. Null means no plan chosen, and then both
     * updateSubscriptionUi and enableNextButton leave the next button disabled. fetchOffers
     * overwrites it when reviewPurchase is false, with null if no offered package matches.
     */
    public String selectedSku;
    /**
     * Set to true after the first successful offerings response that is not PURCHASE_NOT_ALLOWED;
     * nothing in this class sets it back to false, so every later fetchOffers callback reports
     * true even if that response failed.
     */
    public boolean offersLoaded;
    /**
     * When true, updateSubscriptionUi always takes the yearly branch whatever is selected, and
     * loadSubscriptionOffers uses the catalog's hard-coded product id when no product is selected.
     */
    public boolean hasYearlyOffer;
    public boolean pricesLoaded;
    /**
     * yearlySku, monthlySku and lifetimeSku are compared with selectedSku in updateSubscriptionUi
     * to pick which plan row is highlighted. Comparison goes through Objects.equals, so while one
     * of them is null a null selection matches it.
     */
    public String yearlySku;
    public String monthlySku;
    public String lifetimeSku;
    /**
     * Format argument for subscription_conditions_yearly_offer, shown as the second line of the
     * next button only in review mode with a free trial available.
     */
    public String yearlyPrice;
    /**
     * Billing entry point for getProducts, getOfferings and purchaseProduct. Like appAnalytics and
     * router it is read through a getter that throws UninitializedPropertyAccessException while
     * the field is null.
     */
    public PurchasesFacade subscriptionsManager;
    public Router router;
    public SubscriptionConfig subscriptionConfig;
    /**
     * Read directly in onCreateView, without a null check, for the review_purchase flag, so it
     * must be assigned before the view is created or a NullPointerException follows.
     */
    public PreferenceStore preferencesManager;
    /**
     * Lazy RectViewModel kept in the hosting activity's store. The only place in this class that
     * resolves it is onViewCreated, and only when source is not ONBOARDING, so onboarding runs
     * never create it here.
     */
    public final ViewModelLazy viewModel;
    /**
     * Analytics origin sent with every event. UNKNOWN until onCreateView parses the source
     * argument; ONBOARDING also makes close navigate to Main and skips observing the view model.
     */
    public AnalyticsSource source;
    /**
     * Identifier sent with every analytics event built in this class; keeps its current value when
     * the onbo_id argument is absent or null.
     */
    public String onboardingId;
    /**
     * Mirrors the review_purchase preference. It chooses next-button wording, the bold close icon,
     * whether the management link shows, whether isChecked closes the screen, and whether
     * fetchOffers preselects a product.
     */
    public boolean reviewPurchase;
    /**
     * Catalog passed to every getProducts, getOfferings and purchaseProduct call;
     * loadSubscriptionOffers also scans its productIds for the hard-coded id, so changing it
     * changes both the request and that fallback.
     */
    public billing.DefaultProductCatalog subscriptionType;
    /**
     * Starts true so trial wording can show before offerings arrive. fetchOffers replaces it with
     * whether any offered product reports a non-empty free-trial period.
     */
    public boolean hasFreeTrial;

    public SubscriptionFragment() {
        AppViewModelFactoryProvider appViewModelFactoryProvider = AppViewModelFactoryProvider.INSTANCE;
        // The store and creation extras come from the hosting activity, so the RectViewModel
        // instance is shared with other fragments of that activity. The factory comes from
        // AppViewModelFactoryProvider, falling back to the activity's default factory when that
        // producer is null. Nothing resolves until viewModel.getValue() runs, so the fragment can
        // be constructed before it is attached.
        ViewModelLazy createViewModelLazy = (ViewModelLazy) CoreHelpers.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(RectViewModel.class),
                new ViewModelStoreProvider(this),
                new ParentViewModelFactory(this),
                appViewModelFactoryProvider != null ? appViewModelFactoryProvider
                        : new DefaultViewModelFactoryProvider(this));

        this.viewModel = createViewModelLazy;
        this.source = AnalyticsSource.UNKNOWN;
        // Default id reported in analytics when no onbo_id argument is supplied.
        this.onboardingId = "no_onbo";
        // Provisional value; onCreateView replaces it with the stored preference before any view
        // or listener depends on it.
        this.reviewPurchase = true;
        ProductIds productIds = ProductIds.INSTANCE;
        this.subscriptionType = ProductIds.defaultCatalog;
        this.hasFreeTrial = true;
    }

    /**
     * Starts a purchase. It resolves a product id (the selection, else the catalog's hard-coded id
     * when hasYearlyOffer), and when none results it refetches offers and returns. Otherwise it
     * may show progress, logs OnboardingStartedEvent and requests products; the callback hands the
     * matching SkuDetails to purchaseProduct, or posts a failure job and logs an
     * OnboardingShownEvent.
     */
    public final void loadSubscriptionOffers() {
        String str;
        // Linear scan for the first catalog id equal to the hard-coded literal. str is null when
        // the iterator runs out without a match, including when productIds is empty.
        Iterator<String> it = this.subscriptionType.productIds.iterator();
        while (true) {
            if (!it.hasNext()) {
                str = null;
                break;
            }
            str = it.next();
            if (Objects.equals(str, "com.norrebex.music.year.2022")) {
                break;
            }
        }
        String str2 = (String) str;
        String str3 = this.selectedSku;
        // The selection always wins. Example: selectedSku null with hasYearlyOffer false gives
        // null even when the literal was found, so the method fetches offers instead of buying;
        // with hasYearlyOffer true it buys the found id, or fetches offers if the catalog lacks
        // it.
        if (str3 == null) {
            str3 = this.hasYearlyOffer ? str2 : null;
            if (str3 == null) {
                // Re-enters loadSubscriptionOffers only when fetchOffers reports offersLoaded
                // true. By then the offerings callback may have filled selectedSku, which it does
                // only when reviewPurchase is false.
                final class OffersCallbackForNull extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        if (((Boolean) obj).booleanValue()) {
                            SubscriptionFragment.this.loadSubscriptionOffers();
                        }
                        return Unit.INSTANCE;
                    }

                    OffersCallbackForNull() {
                        super(1);
                    }
                }
                // Returning here means this call shows no progress, logs nothing and buys nothing;
                // all of that happens, if at all, in the re-entered call.
                fetchOffers(new OffersCallbackForNull());
                return;
            }
        }
        // The progress overlay and disabled next button are requested only when the lifecycle is
        // at least STARTED; in an earlier state the purchase request below still goes out without
        // them.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            disableNextButton();
        }
        // When the fragment is detached the method ends here, with no analytics event and no
        // product request.
        if (!isDetached()) {
            EventTracker appAnalytics = getAppAnalytics();
            String str4 = this.onboardingId;
            String str5 = this.source.value;
            appAnalytics.track(new OnboardingStartedEvent(str4, str5));
            // Final copy of the resolved id so the local callback class can capture it; it is
            // non-null at this point because the null case returned above.
            final String sku = str3;
            // Receives a success flag, a second argument it does not read, and a map of
            // StoreProduct values. The not-found path tracks its own event and returns early,
            // while the exception and failure paths share the tracking at the end.
            final class PurchaseCallback extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    boolean success = (Boolean) obj;
                    Map map = (Map) obj3;
                    EventTracker tracker;
                    OnboardingShownEvent failedEvent;
                    if (success) {
                        try {
                            StoreProduct found = null;
                            // Takes the first value whose getSku equals the resolved id. Null
                            // values read as a null id and never match, since the id is non-null.
                            // A null map throws inside the try and takes the exception path.
                            for (Object value : map.values()) {
                                StoreProduct product = (StoreProduct) value;
                                if (Objects.equals(product != null ? product.getSku() : null, sku)) {
                                    found = product;
                                    break;
                                }
                            }
                            if (found != null) {
                                // The purchase needs the activity, the same catalog and Play
                                // Billing SkuDetails converted from the StoreProduct. The result
                                // goes to PurchaseResultHandler, and any exception while starting
                                // it, including requireActivity on a detached fragment, is caught
                                // below.
                                SubscriptionFragment.this.getSubscriptionsManager().purchaseProduct(
                                        SubscriptionFragment.this.requireActivity(),
                                        SubscriptionFragment.this.subscriptionType,
                                        StoreProductHelpers.getSkuDetails(found),
                                        new PurchaseResultHandler(SubscriptionFragment.this));
                                return Unit.INSTANCE;
                            }
                            // No product matched the selected id: the event is tracked, the
                            // failure job waits for the resumed state, and this path returns
                            // before the shared tracking at the end.
                            SubscriptionFragment.this.getAppAnalytics().track(new OnboardingShownEvent(
                                    SubscriptionFragment.this.onboardingId, SubscriptionFragment.this.source.value));
                            ArrayUtils.getLifecycleScope(SubscriptionFragment.this)
                                    .launchWhenResumed(new ShowFailureAndRefreshContinuation(SubscriptionFragment.this, null));
                            return Unit.INSTANCE;
                        } catch (Throwable e) {
                            CrashReporter.getInstance().recordException(e);
                            ArrayUtils.getLifecycleScope(SubscriptionFragment.this)
                                    .launchWhenResumed(new ShowFailureAndRefreshRetryContinuation(SubscriptionFragment.this, null));
                            tracker = SubscriptionFragment.this.getAppAnalytics();
                            failedEvent = new OnboardingShownEvent(SubscriptionFragment.this.onboardingId,
                                    SubscriptionFragment.this.source.value);
                        }
                    } else {
                        // The product request failed, so only the message job is posted, without a
                        // refresh, and the event is tracked below.
                        ArrayUtils.getLifecycleScope(SubscriptionFragment.this)
                                .launchWhenResumed(new ShowFailureMessageOnlyContinuation(SubscriptionFragment.this, null));
                        tracker = SubscriptionFragment.this.getAppAnalytics();
                        failedEvent = new OnboardingShownEvent(SubscriptionFragment.this.onboardingId,
                                SubscriptionFragment.this.source.value);
                    }
                    // Both paths that reach this point assign tracker and failedEvent, which is
                    // why they can be declared without initial values.
                    tracker.track(failedEvent);
                    return Unit.INSTANCE;
                }

                PurchaseCallback() {
                    super(3);
                }
            }
            // The callback may arrive after this method returns; everything it does to views is
            // deferred to resumed-only coroutines, while purchaseProduct is called directly from
            // the callback.
            getSubscriptionsManager().getProducts(this.subscriptionType, new PurchaseCallback());
        }
    }

    /**
     * An onboarding entry leaves the flow by navigating to the Main screen; any other source pops
     * back. Called from the close button and, in review mode, from isChecked.
     */
    public final void onCloseClicked() {
        if (this.source == AnalyticsSource.ONBOARDING) {
            getRouter().navigate(new NavigationEvent("Main", new MainScreenFactory(true)));
        } else {
            getRouter().goBack();
        }
    }

    /**
     * Redraws plan highlighting and next-button text from selectedSku, hasYearlyOffer,
     * reviewPurchase and hasFreeTrial. The three branches differ in which check icon and
     * background are active and in button wording. When selectedSku matches no plan id and
     * hasYearlyOffer is false, only the final null-selection text and enabled state change. It
     * reads binding and requireContext directly, so call it only while the view exists and the
     * fragment is attached.
     */
    public final void updateSubscriptionUi() {
        // hasYearlyOffer forces this branch whatever is selected. Objects.equals(null, null) is
        // true, so a null selection while yearlySku is also null lands here as well.
        if (this.hasYearlyOffer || Objects.equals(this.selectedSku, this.yearlySku)) {
            View view = this.binding.yearlyText;
            // VISIBLE (0): the yearly text always shows for the yearly plan, unlike the other
            // branches, which hide it without a trial.
            view.setVisibility(0);
            this.binding.yearlyCheck.setImageResource(R.drawable.ic_check_subs_active);
            this.binding.monthlyCheck.setImageResource(R.drawable.ic_check_subs_inactive);
            this.binding.lifetimeCheck.setImageResource(R.drawable.ic_check_subs_inactive);
            TextView textView = this.binding.yearlySubscriptionTitle;
            Context requireContext = requireContext();
            textView.setTextColor(ContextCompat.getColor(requireContext, R.color.text));
            FragmentSubscriptionBinding fragmentSubscriptionBinding = this.binding;
            Context requireContext2 = requireContext();
            fragmentSubscriptionBinding.yearlySubscriptionTitle.setTextColor(ContextCompat.getColor(requireContext2, R.color.text));
            FragmentSubscriptionBinding fragmentSubscriptionBinding3 = this.binding;
            Context requireContext4 = requireContext();
            fragmentSubscriptionBinding3.monthlySubscriptionTitle.setTextColor(ContextCompat.getColor(requireContext4, R.color.text));
            FragmentSubscriptionBinding fragmentSubscriptionBinding4 = this.binding;
            Context requireContext5 = requireContext();
            fragmentSubscriptionBinding4.monthlySubscriptionPrice.setTextColor(ContextCompat.getColor(requireContext5, R.color.text));
            FragmentSubscriptionBinding fragmentSubscriptionBinding5 = this.binding;
            Context requireContext6 = requireContext();
            fragmentSubscriptionBinding5.lifetimeSubscriptionTitle.setTextColor(ContextCompat.getColor(requireContext6, R.color.text));
            FragmentSubscriptionBinding fragmentSubscriptionBinding6 = this.binding;
            Context requireContext7 = requireContext();
            fragmentSubscriptionBinding6.lifetimeSubscriptionPrice.setTextColor(ContextCompat.getColor(requireContext7, R.color.text));
            FragmentSubscriptionBinding fragmentSubscriptionBinding7 = this.binding;
            Context requireContext8 = requireContext();
            // Only the yearly row gets the active background; the other two are reset to the plain
            // one so a previous selection does not stay highlighted.
            fragmentSubscriptionBinding7.subscriptionYearlyButton.setBackground(ContextCompat.getDrawable(requireContext8, R.drawable.bg_subscription_new_video_active));
            FragmentSubscriptionBinding fragmentSubscriptionBinding8 = this.binding;
            Context requireContext9 = requireContext();
            fragmentSubscriptionBinding8.subscriptionMonthlyButton.setBackground(ContextCompat.getDrawable(requireContext9, R.drawable.bg_subscription_new_video));
            FragmentSubscriptionBinding fragmentSubscriptionBinding9 = this.binding;
            Context requireContext10 = requireContext();
            fragmentSubscriptionBinding9.subscriptionLifetimeButton.setBackground(ContextCompat.getDrawable(requireContext10, R.drawable.bg_subscription_new_video));
            // Wording table: review with trial gives subscribe plus the yearly conditions; no
            // review with trial gives continue plus the monthly line; without a trial, review
            // gives plain subscribe and no review gives plain continue.
            if (!this.reviewPurchase || !this.hasFreeTrial) {
                if (!this.hasFreeTrial) {
                    if (this.reviewPurchase) {
                        this.binding.nextButton.setText(getString(R.string.title_subscription_subscribe));
                    } else {
                        this.binding.nextButton.setText(getString(R.string.title_subscription_continue));
                    }
                } else {
                    String string = getString(R.string.title_subscription_continue);
                    String capitalize = StringUtilsKt.capitalize(string);
                    String string2 = getString(R.string.title_subscription_monthly_button);
                    String capitalize2 = StringUtilsKt.capitalize(string2);
                    String str2 = capitalize + "\n" + capitalize2;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
                    Typeface typeface = Typeface.DEFAULT;
                    // The smaller default-typeface span starts where the first line ends and runs
                    // to the end of the text, so it covers the newline and the second line.
                    // Example: an 8-character first line and a 12-character second line make a
                    // 21-character string spanned from 8 to 21.
                    spannableStringBuilder.setSpan(new CustomTypefaceSpan(typeface, ArrayUtils.dpToPx(13.0f)), capitalize.length(), str2.length(), 34);
                    this.binding.nextButton.setText(spannableStringBuilder);
                }
            } else {
                String string3 = getString(R.string.title_subscription_subscribe);
                String capitalize3 = StringUtilsKt.capitalize(string3);
                Object[] objArr = {this.yearlyPrice};
                // getString with format arguments inserts yearlyPrice into the conditions
                // resource, so the text reflects the price held when this method runs, not later
                // updates.
                String string4 = getResources().getString(R.string.subscription_conditions_yearly_offer, objArr);
                String str3 = capitalize3 + "\n" + string4;
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(str3);
                Typeface typeface2 = Typeface.DEFAULT;
                spannableStringBuilder2.setSpan(new CustomTypefaceSpan(typeface2, ArrayUtils.dpToPx(13.0f)), capitalize3.length(), str3.length(), 34);
                this.binding.nextButton.setText(spannableStringBuilder2);
            }
        } else {
            // z starts true and is cleared only without a trial, choosing between VISIBLE and
            // INVISIBLE for the yearly text below.
            boolean z = true;
            if (Objects.equals(this.selectedSku, this.monthlySku)) {
                View view2 = this.binding.yearlyText;
                if (!this.hasFreeTrial) {
                    z = false;
                }
                // INVISIBLE (4) rather than GONE keeps the yearly text's layout space when there
                // is no trial, so the layout does not reflow as the selection changes.
                view2.setVisibility(z ? 0 : 4);
                this.binding.yearlyCheck.setImageResource(R.drawable.ic_check_subs_inactive);
                this.binding.monthlyCheck.setImageResource(R.drawable.ic_check_subs_active);
                this.binding.lifetimeCheck.setImageResource(R.drawable.ic_check_subs_inactive);
                FragmentSubscriptionBinding fragmentSubscriptionBinding10 = this.binding;
                Context requireContext11 = requireContext();
                fragmentSubscriptionBinding10.yearlySubscriptionTitle.setTextColor(ContextCompat.getColor(requireContext11, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding11 = this.binding;
                Context requireContext12 = requireContext();
                fragmentSubscriptionBinding11.yearlySubscriptionTitle.setTextColor(ContextCompat.getColor(requireContext12, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding13 = this.binding;
                Context requireContext14 = requireContext();
                fragmentSubscriptionBinding13.monthlySubscriptionTitle.setTextColor(ContextCompat.getColor(requireContext14, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding14 = this.binding;
                Context requireContext15 = requireContext();
                fragmentSubscriptionBinding14.monthlySubscriptionPrice.setTextColor(ContextCompat.getColor(requireContext15, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding15 = this.binding;
                Context requireContext16 = requireContext();
                fragmentSubscriptionBinding15.lifetimeSubscriptionTitle.setTextColor(ContextCompat.getColor(requireContext16, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding16 = this.binding;
                Context requireContext17 = requireContext();
                fragmentSubscriptionBinding16.lifetimeSubscriptionPrice.setTextColor(ContextCompat.getColor(requireContext17, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding17 = this.binding;
                Context requireContext18 = requireContext();
                fragmentSubscriptionBinding17.subscriptionYearlyButton.setBackground(ContextCompat.getDrawable(requireContext18, R.drawable.bg_subscription_new_video));
                FragmentSubscriptionBinding fragmentSubscriptionBinding18 = this.binding;
                Context requireContext19 = requireContext();
                fragmentSubscriptionBinding18.subscriptionMonthlyButton.setBackground(ContextCompat.getDrawable(requireContext19, R.drawable.bg_subscription_new_video_active));
                FragmentSubscriptionBinding fragmentSubscriptionBinding19 = this.binding;
                Context requireContext20 = requireContext();
                fragmentSubscriptionBinding19.subscriptionLifetimeButton.setBackground(ContextCompat.getDrawable(requireContext20, R.drawable.bg_subscription_new_video));
                // Monthly wording: subscribe in review mode, continue otherwise; this branch never
                // builds the two-line text.
                if (!this.reviewPurchase) {
                    this.binding.nextButton.setText(getString(R.string.title_subscription_continue));
                } else {
                    this.binding.nextButton.setText(getString(R.string.title_subscription_subscribe));
                }
            } else if (Objects.equals(this.selectedSku, this.lifetimeSku)) {
                View view3 = this.binding.yearlyText;
                if (!this.hasFreeTrial) {
                    z = false;
                }
                view3.setVisibility(z ? 0 : 4);
                this.binding.yearlyCheck.setImageResource(R.drawable.ic_check_subs_inactive);
                this.binding.monthlyCheck.setImageResource(R.drawable.ic_check_subs_inactive);
                this.binding.lifetimeCheck.setImageResource(R.drawable.ic_check_subs_active);
                FragmentSubscriptionBinding fragmentSubscriptionBinding20 = this.binding;
                Context requireContext21 = requireContext();
                fragmentSubscriptionBinding20.yearlySubscriptionTitle.setTextColor(ContextCompat.getColor(requireContext21, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding21 = this.binding;
                Context requireContext22 = requireContext();
                fragmentSubscriptionBinding21.yearlySubscriptionTitle.setTextColor(ContextCompat.getColor(requireContext22, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding23 = this.binding;
                Context requireContext24 = requireContext();
                fragmentSubscriptionBinding23.monthlySubscriptionTitle.setTextColor(ContextCompat.getColor(requireContext24, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding24 = this.binding;
                Context requireContext25 = requireContext();
                fragmentSubscriptionBinding24.monthlySubscriptionPrice.setTextColor(ContextCompat.getColor(requireContext25, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding25 = this.binding;
                Context requireContext26 = requireContext();
                fragmentSubscriptionBinding25.lifetimeSubscriptionTitle.setTextColor(ContextCompat.getColor(requireContext26, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding26 = this.binding;
                Context requireContext27 = requireContext();
                fragmentSubscriptionBinding26.lifetimeSubscriptionPrice.setTextColor(ContextCompat.getColor(requireContext27, R.color.text));
                FragmentSubscriptionBinding fragmentSubscriptionBinding27 = this.binding;
                Context requireContext28 = requireContext();
                fragmentSubscriptionBinding27.subscriptionYearlyButton.setBackground(ContextCompat.getDrawable(requireContext28, R.drawable.bg_subscription_new_video));
                FragmentSubscriptionBinding fragmentSubscriptionBinding28 = this.binding;
                Context requireContext29 = requireContext();
                fragmentSubscriptionBinding28.subscriptionMonthlyButton.setBackground(ContextCompat.getDrawable(requireContext29, R.drawable.bg_subscription_new_video));
                FragmentSubscriptionBinding fragmentSubscriptionBinding29 = this.binding;
                Context requireContext30 = requireContext();
                fragmentSubscriptionBinding29.subscriptionLifetimeButton.setBackground(ContextCompat.getDrawable(requireContext30, R.drawable.bg_subscription_new_video_active));
                if (this.reviewPurchase) {
                    this.binding.nextButton.setText(getString(R.string.title_subscription_purchase));
                } else {
                    this.binding.nextButton.setText(getString(R.string.title_subscription_continue));
                }
            }
        }
        // Applied after the branches so that, in review mode with no selection, the button reads
        // subscribe whatever branch ran before, including the yearly two-line text.
        if (this.reviewPurchase && this.selectedSku == null) {
            this.binding.nextButton.setText(getString(R.string.title_subscription_subscribe));
        }
        MaterialButton materialButton = this.binding.nextButton;
        // The button is clickable only with a selection; enableNextButton applies the same rule
        // when it hides progress.
        materialButton.setEnabled(this.selectedSku != null);
    }

    /**
     * Reads the preference and arguments, inflates with a fixed theme, binds every required view
     * and installs link and close listeners. Configuration is read before inflation, so
     * reviewPurchase, source and onboardingId already hold their values when the visibility rules
     * and listeners below use them.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater is cloned onto a ContextThemeWrapper so the layout resolves theme
        // attributes from the fixed style resource rather than from whatever theme the activity
        // uses.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic);
        LayoutInflater cloneInContext = inflater.cloneInContext(contextThemeWrapper);
        // review_purchase defaults to true when the preference was never written.
        this.reviewPurchase = this.preferencesManager.preferences.getBoolean("review_purchase", true);
        Bundle bundle2 = getArguments();
        String string = bundle2 == null ? null : bundle2.getString("source");
        AnalyticsSource source = AnalyticsSource.UNKNOWN;
        // The argument is upper-cased with Locale.US before valueOf, so onboarding and ONBOARDING
        // both map and locale rules such as the Turkish dotted i cannot change the name. An
        // unknown name throws IllegalArgumentException, which is swallowed, leaving UNKNOWN.
        if (string != null) {
            try {
                Locale locale = Locale.US;
                String upperCase = string.toUpperCase(locale);
                source = AnalyticsSource.valueOf(upperCase);
            } catch (Exception unused) {
            }
        }
        this.source = source;
        Bundle bundle3 = getArguments();
        String string2 = bundle3 == null ? null : bundle3.getString("onbo_id");
        // A missing bundle or missing key keeps the current onboardingId, which is the default
        // unless an earlier onCreateView on this instance already set it.
        if (string2 == null) {
            string2 = this.onboardingId;
        }
        this.onboardingId = string2;
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the parent is still passed so the root's layout params resolve against it.
        View inflate = cloneInContext.inflate(R.layout.fragment_subscription, viewGroup, false);
        // i2 always holds the id being looked up, so when any findChildViewById returns null the
        // nesting falls through to the throw at the end with that id. Every view in this chain
        // must exist in the layout, including ones only checked and never stored in the binding,
        // such as background, buttons, the guidelines, description and title.
        int i2 = R.id.background;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.background);
        if (findChildViewById != null) {
            i2 = R.id.buttons;
            Flow flow = (Flow) ViewBindings.findChildViewById(inflate, R.id.buttons);
            if (flow != null) {
                i2 = R.id.centerGuideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.centerGuideline);
                if (guideline != null) {
                    i2 = R.id.centerHorizontalGuideline;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.centerHorizontalGuideline);
                    if (guideline2 != null) {
                        i2 = R.id.centerSubscriptionButtonsPlaceholder;
                        View placeholder = ViewBindings.findChildViewById(inflate, R.id.centerSubscriptionButtonsPlaceholder);
                        if (placeholder != null) {
                            i2 = R.id.closeBtn;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeBtn);
                            if (imageView != null) {
                                i2 = R.id.description;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.description);
                                if (constraintLayout != null) {
                                    i2 = R.id.div2;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.div2);
                                    if (textView != null) {
                                        i2 = R.id.div3;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.div3);
                                        if (textView2 != null) {
                                            i2 = R.id.genres;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.genres);
                                            if (textView3 != null) {
                                                i2 = R.id.lifetimeCheck;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.lifetimeCheck);
                                                if (imageView2 != null) {
                                                    i2 = R.id.lifetimeSubscriptionPrice;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lifetimeSubscriptionPrice);
                                                    if (textView4 != null) {
                                                        i2 = R.id.lifetimeSubscriptionTitle;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lifetimeSubscriptionTitle);
                                                        if (textView5 != null) {
                                                            i2 = R.id.logoG;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.logoG);
                                                            if (imageView3 != null) {
                                                                i2 = R.id.lossless;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lossless);
                                                                if (textView6 != null) {
                                                                    i2 = R.id.monthlyCheck;
                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.monthlyCheck);
                                                                    if (imageView4 != null) {
                                                                        i2 = R.id.monthlySubscriptionPrice;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.monthlySubscriptionPrice);
                                                                        if (textView7 != null) {
                                                                            i2 = R.id.monthlySubscriptionTitle;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.monthlySubscriptionTitle);
                                                                            if (textView8 != null) {
                                                                                i2 = R.id.nextButton;
                                                                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.nextButton);
                                                                                if (materialButton != null) {
                                                                                    i2 = R.id.nextButtonContainer;
                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.nextButtonContainer);
                                                                                    if (constraintLayout2 != null) {
                                                                                        i2 = R.id.privacyPolicyButton;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.privacyPolicyButton);
                                                                                        if (textView9 != null) {
                                                                                            i2 = R.id.progressAnimation;
                                                                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.progressAnimation);
                                                                                            if (lottieAnimationView != null) {
                                                                                                i2 = R.id.progressBackground;
                                                                                                View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.progressBackground);
                                                                                                if (findChildViewById2 != null) {
                                                                                                    i2 = R.id.restoreButton;
                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.restoreButton);
                                                                                                    if (textView10 != null) {
                                                                                                        i2 = R.id.shadow;
                                                                                                        View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.shadow);
                                                                                                        if (findChildViewById3 != null) {
                                                                                                            i2 = R.id.sound3d;
                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sound3d);
                                                                                                            if (textView11 != null) {
                                                                                                                i2 = R.id.status;
                                                                                                                StatusView statusView = (StatusView) ViewBindings.findChildViewById(inflate, R.id.status);
                                                                                                                if (statusView != null) {
                                                                                                                    i2 = R.id.subscriptionLifetimeButton;
                                                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.subscriptionLifetimeButton);
                                                                                                                    if (constraintLayout3 != null) {
                                                                                                                        i2 = R.id.subscriptionManagementButton;
                                                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subscriptionManagementButton);
                                                                                                                        if (textView12 != null) {
                                                                                                                            i2 = R.id.subscriptionMonthlyButton;
                                                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.subscriptionMonthlyButton);
                                                                                                                            if (constraintLayout4 != null) {
                                                                                                                                i2 = R.id.subscriptionVideo;
                                                                                                                                ScalableMutedVideoView scalableMutedVideoView = (ScalableMutedVideoView) ViewBindings.findChildViewById(inflate, R.id.subscriptionVideo);
                                                                                                                                if (scalableMutedVideoView != null) {
                                                                                                                                    i2 = R.id.subscriptionYearlyButton;
                                                                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.subscriptionYearlyButton);
                                                                                                                                    if (constraintLayout5 != null) {
                                                                                                                                        i2 = R.id.subscriptionsBackgroundImage;
                                                                                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.subscriptionsBackgroundImage);
                                                                                                                                        if (imageView5 != null) {
                                                                                                                                            i2 = R.id.termsOfUseButton;
                                                                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.termsOfUseButton);
                                                                                                                                            if (textView13 != null) {
                                                                                                                                                i2 = R.id.title;
                                                                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                                                                                if (textView14 != null) {
                                                                                                                                                    i2 = R.id.topGuideline;
                                                                                                                                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.topGuideline);
                                                                                                                                                    if (guideline3 != null) {
                                                                                                                                                        i2 = R.id.unlimited_streaming;
                                                                                                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, R.id.unlimited_streaming);
                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                            i2 = R.id.video_contraint;
                                                                                                                                                            View findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.video_contraint);
                                                                                                                                                            if (findChildViewById4 != null) {
                                                                                                                                                                i2 = R.id.yearly3DaysTrial;
                                                                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, R.id.yearly3DaysTrial);
                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                    i2 = R.id.yearlyCheck;
                                                                                                                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.yearlyCheck);
                                                                                                                                                                    if (imageView6 != null) {
                                                                                                                                                                        i2 = R.id.yearlyDiscount;
                                                                                                                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(inflate, R.id.yearlyDiscount);
                                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                                            i2 = R.id.yearlySubscriptionPrice;
                                                                                                                                                                            TextView textView18 = (TextView) ViewBindings.findChildViewById(inflate, R.id.yearlySubscriptionPrice);
                                                                                                                                                                            if (textView18 != null) {
                                                                                                                                                                                i2 = R.id.yearlySubscriptionTitle;
                                                                                                                                                                                TextView textView19 = (TextView) ViewBindings.findChildViewById(inflate, R.id.yearlySubscriptionTitle);
                                                                                                                                                                                if (textView19 != null) {
                                                                                                                                                                                    i2 = R.id.yearlyText;
                                                                                                                                                                                    TextView textView20 = (TextView) ViewBindings.findChildViewById(inflate, R.id.yearlyText);
                                                                                                                                                                                    if (textView20 != null) {
                                                                                                                                                                                        // The root view must be a ConstraintLayout or the
                                                                                                                                                                                        // cast throws ClassCastException. Argument order
                                                                                                                                                                                        // must match the binding constructor exactly:
                                                                                                                                                                                        // several arguments share a type, so a swap would
                                                                                                                                                                                        // still compile but bind the wrong views.
                                                                                                                                                                                        this.binding = new FragmentSubscriptionBinding((ConstraintLayout) inflate, imageView, textView2, imageView2, textView4, textView5, imageView4, textView7, textView8, materialButton, textView9, lottieAnimationView, findChildViewById2, textView10, statusView, constraintLayout3, textView12, constraintLayout4, scalableMutedVideoView, constraintLayout5, textView13, textView16, imageView6, textView17, textView18, textView19, textView20);
                                                                                                                                                                                        TextView textView21 = this.binding.yearlyDiscount;
                                                                                                                                                                                        // dpToPx converts 8 dp and 4 dp into pixels for the
                                                                                                                                                                                        // current display density before the elevation is
                                                                                                                                                                                        // applied to the discount label and the next button.
                                                                                                                                                                                        ViewAnimations.applyElevation(textView21, ArrayUtils.dpToPx(8.0f), 1);
                                                                                                                                                                                        MaterialButton materialButton2 = this.binding.nextButton;
                                                                                                                                                                                        ViewAnimations.applyElevation(materialButton2, ArrayUtils.dpToPx(4.0f), 1);
                                                                                                                                                                                        this.binding.nextButton.setOnClickListener(new ClickListener(this, 3));
                                                                                                                                                                                        FragmentSubscriptionBinding fragmentSubscriptionBinding = this.binding;
                                                                                                                                                                                        // Each link handler tracks its analytics event
                                                                                                                                                                                        // before opening the URL from a string resource, so
                                                                                                                                                                                        // the event is recorded even if opening the link
                                                                                                                                                                                        // then fails. The click argument is not read.
                                                                                                                                                                                        class TermsOfUseClick extends Lambda implements Function1 {
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public final Object invoke(Object obj) {
                                                                                                                                                                                                SubscriptionFragment.this.getAppAnalytics().track(OpenedTerms.INSTANCE);
                                                                                                                                                                                                Context requireContext = SubscriptionFragment.this.requireContext();
                                                                                                                                                                                                String string = SubscriptionFragment.this.getString(R.string.link_terms_of_use);
                                                                                                                                                                                                ShareHelper.openUrl(requireContext, string);
                                                                                                                                                                                                return Unit.INSTANCE;
                                                                                                                                                                                            }

                                                                                                                                                                                            TermsOfUseClick() {
                                                                                                                                                                                                super(1);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                        fragmentSubscriptionBinding.termsOfUseButton.setOnClickListener(new LambdaClickListener(new TermsOfUseClick()));
                                                                                                                                                                                        FragmentSubscriptionBinding fragmentSubscriptionBinding2 = this.binding;
                                                                                                                                                                                        class PrivacyPolicyClick extends Lambda implements Function1 {
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public final Object invoke(Object obj) {
                                                                                                                                                                                                SubscriptionFragment.this.getAppAnalytics().track(OpenedPrivacy.INSTANCE);
                                                                                                                                                                                                Context requireContext = SubscriptionFragment.this.requireContext();
                                                                                                                                                                                                String string = SubscriptionFragment.this.getString(R.string.link_privacy_policy);
                                                                                                                                                                                                ShareHelper.openUrl(requireContext, string);
                                                                                                                                                                                                return Unit.INSTANCE;
                                                                                                                                                                                            }

                                                                                                                                                                                            PrivacyPolicyClick() {
                                                                                                                                                                                                super(1);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                        fragmentSubscriptionBinding2.privacyPolicyButton.setOnClickListener(new LambdaClickListener(new PrivacyPolicyClick()));
                                                                                                                                                                                        FragmentSubscriptionBinding fragmentSubscriptionBinding3 = this.binding;
                                                                                                                                                                                        // Management link, tracked as SettingsOpenedEvent;
                                                                                                                                                                                        // its button and the div3 separator are shown only
                                                                                                                                                                                        // in review mode, as decided just below.
                                                                                                                                                                                        class SubscriptionManagementClick extends Lambda implements Function1 {
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public final Object invoke(Object obj) {
                                                                                                                                                                                                SubscriptionFragment.this.getAppAnalytics().track(SettingsOpenedEvent.INSTANCE);
                                                                                                                                                                                                Context requireContext = SubscriptionFragment.this.requireContext();
                                                                                                                                                                                                String string = SubscriptionFragment.this.getString(R.string.link_subscription_management);
                                                                                                                                                                                                ShareHelper.openUrl(requireContext, string);
                                                                                                                                                                                                return Unit.INSTANCE;
                                                                                                                                                                                            }

                                                                                                                                                                                            SubscriptionManagementClick() {
                                                                                                                                                                                                super(1);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                        fragmentSubscriptionBinding3.subscriptionManagementButton.setOnClickListener(new LambdaClickListener(new SubscriptionManagementClick()));
                                                                                                                                                                                        // Review mode shows the management link and its
                                                                                                                                                                                        // separator and recolours all three footer links;
                                                                                                                                                                                        // otherwise both views are GONE (8), so they take no
                                                                                                                                                                                        // space and the remaining links close the gap.
                                                                                                                                                                                        if (!this.reviewPurchase) {
                                                                                                                                                                                            TextView textView22 = this.binding.div3;
                                                                                                                                                                                            textView22.setVisibility(8);
                                                                                                                                                                                            TextView textView23 = this.binding.subscriptionManagementButton;
                                                                                                                                                                                            textView23.setVisibility(8);
                                                                                                                                                                                        } else {
                                                                                                                                                                                            TextView textView24 = this.binding.div3;
                                                                                                                                                                                            textView24.setVisibility(0);
                                                                                                                                                                                            TextView textView25 = this.binding.subscriptionManagementButton;
                                                                                                                                                                                            textView25.setVisibility(0);
                                                                                                                                                                                            this.binding.termsOfUseButton.setTextColor(getResources().getColor(R.color.text));
                                                                                                                                                                                            this.binding.privacyPolicyButton.setTextColor(getResources().getColor(R.color.text));
                                                                                                                                                                                            FragmentSubscriptionBinding fragmentSubscriptionBinding4 = this.binding;
                                                                                                                                                                                            fragmentSubscriptionBinding4.subscriptionManagementButton.setTextColor(getResources().getColor(R.color.text));
                                                                                                                                                                                        }
                                                                                                                                                                                        this.binding.restoreButton.setOnClickListener(new NavigationClickListener(this, 1));
                                                                                                                                                                                        FragmentSubscriptionBinding fragmentSubscriptionBinding5 = this.binding;
                                                                                                                                                                                        // Close delegates to onCloseClicked, so the
                                                                                                                                                                                        // destination depends on source as parsed above.
                                                                                                                                                                                        class CloseClick extends Lambda implements Function1 {
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public final Object invoke(Object obj) {
                                                                                                                                                                                                SubscriptionFragment.this.onCloseClicked();
                                                                                                                                                                                                return Unit.INSTANCE;
                                                                                                                                                                                            }

                                                                                                                                                                                            CloseClick() {
                                                                                                                                                                                                super(1);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                        fragmentSubscriptionBinding5.closeBtn.setOnClickListener(new LambdaClickListener(new CloseClick()));
                                                                                                                                                                                        ConstraintLayout constraintLayout6 = this.binding.root;
                                                                                                                                                                                        return constraintLayout6;
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. The message carries the full resource
        // name of the missing id, for example ending in id/nextButton when that view is absent
        // from the layout.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after the binding exists. It schedules the video, styles the restore link, starts the
     * products and offerings requests without waiting for either, installs plan listeners,
     * optionally observes the shared view model and logs the screen opening.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The URI uses the android.resource scheme with this package name and a fixed numeric path
        // segment; the loader job runs only once the fragment is resumed.
        String videoUri = "android.resource://" + requireContext().getPackageName() + "/2131755015";
        ArrayUtils.getLifecycleScope(this).launchWhenResumed(new SubscriptionVideoLoader(this, videoUri, null));
        // Review mode swaps in the bold close icon; otherwise the layout's own icon stays.
        if (this.reviewPurchase) {
            this.binding.closeBtn.setImageResource(R.drawable.ic_close_bold);
        }
        TextView textView = this.binding.restoreButton;
        // OR-ing 8 (Paint.UNDERLINE_TEXT_FLAG) keeps the existing paint flags and adds an
        // underline.
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        // Both requests are issued back to back and may complete in either order. fetchOffers
        // updates trial state, preselection and offersLoaded in its own callback, independent of
        // the function passed to it.
        getSubscriptionsManager().getProducts(this.subscriptionType, new FetchSkuDetailsHandler(this));
        fetchOffers(NoOpBooleanCallback.INSTANCE);
        this.binding.subscriptionMonthlyButton.setOnClickListener(new ClickHandler(this, 1));
        this.binding.subscriptionYearlyButton.setOnClickListener(new ViewClickListener(this, 3));
        this.binding.subscriptionLifetimeButton.setOnClickListener(new ActionClickListener(this, 2));
        // Outside onboarding, rect changes reach SwitchingCallback for as long as the view
        // lifecycle lives. This is the only place in this class that resolves the lazy view model.
        if (this.source != AnalyticsSource.ONBOARDING) {
            ((RectViewModel) this.viewModel.getValue()).rect.observe(getViewLifecycleOwner(), new SwitchingCallback(this, 27));
        }
        // Logged on every view creation, so returning to this fragment from the back stack logs it
        // again.
        getAppAnalytics().track(new PurchaseScreenOpened(this.onboardingId, this.source.value));
    }

    /**
     * Symbol for the product's currency code in the default locale. Example: a one-character
     * symbol such as the euro sign is returned as is, while a locale without a symbol returns the
     * code, say CHF, which becomes CHF followed by a space so a price reads CHF 9.99.
     * Currency.getInstance throws IllegalArgumentException for an unknown code.
     */
    public static final String getCurrencySymbol(SubscriptionFragment fragment, SkuDetails details) {
        String symbol = Currency.getInstance(details.getPriceCurrencyCode()).getSymbol();
        // Three-letter symbols are currency codes and get a separating space.
        return symbol.length() == 3 ? symbol + " " : symbol;
    }

    /**
     * Posts price setup for the given product list; it runs only when the fragment is resumed, so
     * a list delivered while paused waits until then.
     */
    public static final void onProductsLoaded(SubscriptionFragment fragment, List list) {
        ArrayUtils.getLifecycleScope(fragment).launchWhenResumed(new SetupPricesCoroutine(fragment, list, null));
    }

    /**
     * Both steps run inside a resumed-only coroutine: it posts ShowProgressCoroutine, itself
     * waiting for the resumed state, and disables the next button. Calling this before the view
     * exists is possible because nothing runs until resumed.
     */
    public final void disableNextButton() {
        @DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$disableNextButton$1", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
        final class DisableNextButtonContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

            DisableNextButtonContinuation(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                // invoke builds a fresh continuation through create and runs invokeSuspend with
                // Unit; the other local coroutine classes in this file use the same pattern.
                return ((DisableNextButtonContinuation) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation) new DisableNextButtonContinuation(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // throwOnFailure rethrows if the coroutine was resumed with a failure; otherwise
                // the body runs straight through without suspending.
                ResultKt.throwOnFailure(obj);
                ArrayUtils.getLifecycleScope(SubscriptionFragment.this).launchWhenResumed(new ShowProgressCoroutine(SubscriptionFragment.this, null));
                SubscriptionFragment.this.binding.nextButton.setEnabled(false);
                return Unit.INSTANCE;
            }
        }
        ArrayUtils.getLifecycleScope(this).launchWhenResumed(new DisableNextButtonContinuation(null));
    }

    /**
     * Counterpart to disableNextButton: hides progress, which posts yet another resumed-only job,
     * and re-enables the button only when selectedSku is non-null at the time the job runs.
     */
    public final void enableNextButton() {
        @DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$enableNextButton$1", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
        final class EnableNextButtonContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

            EnableNextButtonContinuation(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((EnableNextButtonContinuation) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation) new EnableNextButtonContinuation(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                SubscriptionFragment.this.hideProgress();
                SubscriptionFragment.this.binding.nextButton.setEnabled(SubscriptionFragment.this.selectedSku != null);
                return Unit.INSTANCE;
            }
        }
        ArrayUtils.getLifecycleScope(this).launchWhenResumed(new EnableNextButtonContinuation(null));
    }

    /**
     * Each getter returns the field or throws UninitializedPropertyAccessException naming it. The
     * throw null after it is never reached, because that call always throws.
     */
    public final EventTracker getAppAnalytics() {
        EventTracker eventTracker = this.appAnalytics;
        if (eventTracker != null) {
            return eventTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appAnalytics");
        throw null;
    }

    public final Router getRouter() {
        Router router2 = this.router;
        if (router2 != null) {
            return router2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
    }

    public final PurchasesFacade getSubscriptionsManager() {
        PurchasesFacade purchasesFacade = this.subscriptionsManager;
        if (purchasesFacade != null) {
            return purchasesFacade;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionsManager");
        throw null;
    }

    /**
     * Hides the overlay background and the animation, both as GONE, inside a resumed-only job so
     * it is harmless to call before the view exists.
     */
    public final void hideProgress() {
        @DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$hideProgress$1", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
        final class HideProgressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

            HideProgressContinuation(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((HideProgressContinuation) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation) new HideProgressContinuation(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                View view = SubscriptionFragment.this.binding.progressBackground;
                view.setVisibility(8);
                LottieAnimationView lottieAnimationView = SubscriptionFragment.this.binding.progressAnimation;
                lottieAnimationView.setVisibility(8);
                // Repeat count 0 means the animation plays only its current cycle instead of
                // looping while hidden.
                SubscriptionFragment.this.binding.progressAnimation.setRepeatCount(0);
                return Unit.INSTANCE;
            }
        }
        ArrayUtils.getLifecycleScope(this).launchWhenResumed(new HideProgressContinuation(null));
    }

    /**
     * Requests offerings for the catalog. The callback updates hasFreeTrial, selectedSku and
     * offersLoaded synchronously before posting any view work, then calls function1 with
     * offersLoaded. Because the fields change before function1 runs, the retry in
     * loadSubscriptionOffers already sees a preselected product.
     */
    public final void fetchOffers(final Function1<? super Boolean, Unit> function1) {
        final class OfferingsCallback extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                // Arguments are a success flag, an error code and a map of offering packages; the
                // error code is checked even when success is true.
                boolean success = (Boolean) obj;
                PurchasesErrorCode2 errorCode = (PurchasesErrorCode2) obj2;
                Map map = (Map) obj3;
                // Failure: no field changes, and InitSubscriptionsJob receives the error code once
                // resumed; function1 still runs below with the current offersLoaded.
                if (!success) {
                    LifecycleCoroutineScope scope = ArrayUtils.getLifecycleScope(SubscriptionFragment.this);
                    scope.launchWhenResumed(new InitSubscriptionsJob(SubscriptionFragment.this, errorCode, null));
                } else {
                    LifecycleCoroutineScope scope;
                    Function2 job;
                    // Only a success without PURCHASE_NOT_ALLOWED updates trial state,
                    // preselection and offersLoaded.
                    if (errorCode != PurchasesErrorCode2.PURCHASE_NOT_ALLOWED) {
                        // A free trial is offered if any package's product has a non-empty trial period.
                        boolean hasTrial = false;
                        // Example: packages whose trial periods are null, an empty string and a
                        // non-empty string give true at the third; all null or empty give false,
                        // and an empty map also gives false, which turns off the trial wording.
                        if (!map.isEmpty()) {
                            for (Object entryObject : map.entrySet()) {
                                Map.Entry entry = (Map.Entry) entryObject;
                                com.revenuecat.purchases.Package value = (com.revenuecat.purchases.Package) entry.getValue();
                                StoreProduct product = value != null ? value.getProduct() : null;
                                String freeTrialPeriod = product != null ? product.getFreeTrialPeriod() : null;
                                if (freeTrialPeriod != null && freeTrialPeriod.length() != 0) {
                                    hasTrial = true;
                                    break;
                                }
                            }
                        }
                        SubscriptionFragment.this.hasFreeTrial = hasTrial;
                        com.revenuecat.purchases.Package yearlyPackage = null;
                        // First package whose product id equals the hard-coded literal; null
                        // packages or products read as a null id and are skipped.
                        for (Object value : map.values()) {
                            com.revenuecat.purchases.Package _package = (com.revenuecat.purchases.Package) value;
                            StoreProduct product = _package != null ? _package.getProduct() : null;
                            String str = product != null ? product.getSku() : null;
                            if (Objects.equals(str, "com.norrebex.music.year.2022")) {
                                yearlyPackage = _package;
                                break;
                            }
                        }
                        StoreProduct yearlyProduct = yearlyPackage != null ? yearlyPackage.getProduct() : null;
                        String sku = yearlyProduct != null ? yearlyProduct.getSku() : null;
                        // Only outside review mode is that product preselected, replacing any
                        // earlier choice; when no package matched, selectedSku becomes null and
                        // the next button stays disabled.
                        if (!SubscriptionFragment.this.reviewPurchase) {
                            SubscriptionFragment.this.selectedSku = sku;
                        }
                        // Set before function1 runs so this response reports true.
                        SubscriptionFragment.this.offersLoaded = true;
                        scope = ArrayUtils.getLifecycleScope(SubscriptionFragment.this);
                        // The loader gets the whole package map and runs once the fragment is
                        // resumed.
                        job = new SkuDetailsLoader(SubscriptionFragment.this, map, null);
                    } else {
                        // The not-allowed message reaches the activity only if it implements
                        // StatusListener; otherwise only the refresh job follows.
                        FragmentActivity requireActivity = SubscriptionFragment.this.requireActivity();
                        if (!(requireActivity instanceof StatusListener)) {
                            requireActivity = null;
                        }
                        StatusListener v = (StatusListener) requireActivity;
                        if (v != null) {
                            String string = SubscriptionFragment.this.requireContext()
                                    .getString(R.string.message_subscription_purchase_isnt_allowed);
                            v.onStatusChanged(new StatusView.ViewState.Failure(string));
                        }
                        scope = ArrayUtils.getLifecycleScope(SubscriptionFragment.this);
                        job = new RefreshSubscriptionsJob(SubscriptionFragment.this, null);
                    }
                    // Whichever job was chosen waits for the resumed state, so it runs after
                    // function1 below has returned.
                    scope.launchWhenResumed(job);
                }
                // Runs on every path. offersLoaded is the field's current value, so after one
                // successful response a later failure still passes true.
                function1.invoke(Boolean.valueOf(SubscriptionFragment.this.offersLoaded));
                return Unit.INSTANCE;
            }

            OfferingsCallback() {
                super(3);
            }
        }
        getSubscriptionsManager().getOfferings(this.subscriptionType, new OfferingsCallback());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns true in every case; in review mode it first runs onCloseClicked, so the screen
     * navigates away before the caller receives the result.
     */
    @Override
    public final boolean isChecked() {
        if (this.reviewPurchase) {
            onCloseClicked();
        }
        return true;
    }

    /**
     * Creates the fragment with the source and onbo_id arguments that onCreateView reads.
     */
    public static final class Factory {
        public final SubscriptionFragment newInstance(AnalyticsSource source, String str) {
            SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
            Bundle bundle = new Bundle();
            // Stores the enum name, which onCreateView upper-cases and maps back with valueOf; a
            // null source throws NullPointerException here.
            bundle.putString("source", source.name());
            // A null id is stored as null, and onCreateView then keeps the default onboarding id.
            bundle.putString("onbo_id", str);
            subscriptionFragment.setArguments(bundle);
            return subscriptionFragment;
        }
    }
}
