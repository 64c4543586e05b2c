/*
 * Fills the subscription screen's price rows from a list of billing SkuDetails and records the
 * chosen SKUs on a SubscriptionFragment. s searches the list three times: it checks the
 * subscription period against "P1Y" and "P1M", and the SKU type against "inapp", each through
 * d_2.a. It then writes the SKU ids, a default selection and a free-trial flag into the fragment.
 * Only when all three SKUs exist does it format their prices and the yearly saving into the
 * binding's views and call updateSubscriptionUi. pricesLoaded turns true only once all three SKU
 * ids are found, and after that s returns at once. invoke and m each build a fresh instance over
 * the same fragment and list.
 */
package app.subscription;

import android.view.View;
import android.widget.TextView;

import collections.CollectionUtils2;

import com.android.billingclient.api.SkuDetails;
import com.norrebex.gradientmusic.R;

import app.binding.FragmentSubscriptionBinding;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import proto.ProtoTag;

import kotlin.ResultKt;

import y.d_2;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$setupPrices$1", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class SetupPricesCoroutine extends ag.h_2 implements Function2<Object, Object, Object> {
    public final SubscriptionFragment fragment;
    // May contain null entries: each search loop checks for null before reading a SKU, and the
    // free-trial check runs on the list returned by CollectionUtils2.filterNotNull instead.
    public final List<SkuDetails> skuDetails;

    public SetupPricesCoroutine(SubscriptionFragment subscriptionFragment, List<? extends SkuDetails> list, Continuation<? super SetupPricesCoroutine> continuation) {
        super(continuation);
        this.fragment = subscriptionFragment;
        this.skuDetails = (List<SkuDetails>) list;
    }

    @Override
    public final Object s(Object obj) {
        float amount;
        Object yearlyMatch;
        Object monthlyMatch;
        Object lifetimeMatch;
        Object selectedId;
        int trialFlag;
        boolean hasOffer;
        // Rethrows if the incoming result is a failure; invoke passes Unit, so on that path it
        // returns normally.
        ResultKt.throwOnFailure(obj);
        // Guard that repeats the work until a full set is loaded: once pricesLoaded is true, every
        // later call returns Unit without touching the fragment or its views.
        if (!this.fragment.pricesLoaded) {
            // Linear search for the first element whose subscription period d_2.a pairs with
            // "P1Y", the ISO 8601 code for one year; a null element gives a null period, and
            // yearlyMatch ends up null when nothing matches. The next two loops repeat this for
            // "P1M" and for SKU type "inapp".
            Iterator yearlyIterator = this.skuDetails.iterator();
            while (true) {
                if (!yearlyIterator.hasNext()) {
                    yearlyMatch = null;
                    break;
                }
                yearlyMatch = yearlyIterator.next();
                SkuDetails yearlyCandidate = (SkuDetails) yearlyMatch;
                if (d_2.a((Object) yearlyCandidate != null ? yearlyCandidate.getSubscriptionPeriod() : null, (Object) "P1Y")) {
                    break;
                }
            }
            SkuDetails yearlyDetails = (SkuDetails) yearlyMatch;
            Iterator monthlyIterator = this.skuDetails.iterator();
            while (true) {
                if (!monthlyIterator.hasNext()) {
                    monthlyMatch = null;
                    break;
                }
                monthlyMatch = monthlyIterator.next();
                SkuDetails monthlyCandidate = (SkuDetails) monthlyMatch;
                if (d_2.a((Object) monthlyCandidate != null ? monthlyCandidate.getSubscriptionPeriod() : null, (Object) "P1M")) {
                    break;
                }
            }
            SkuDetails monthlyDetails = (SkuDetails) monthlyMatch;
            // The lifetime product is found by SKU type rather than by period, because "inapp" is
            // the billing library's type for one-time products, which have no subscription period.
            Iterator lifetimeIterator = this.skuDetails.iterator();
            while (true) {
                if (!lifetimeIterator.hasNext()) {
                    lifetimeMatch = null;
                    break;
                }
                lifetimeMatch = lifetimeIterator.next();
                SkuDetails lifetimeCandidate = (SkuDetails) lifetimeMatch;
                if (d_2.a((Object) lifetimeCandidate != null ? lifetimeCandidate.getType() : null, (Object) "inapp")) {
                    break;
                }
            }
            SkuDetails lifetimeDetails = (SkuDetails) lifetimeMatch;
            // SKU ids are stored even when some are missing, leaving those fields null; the final
            // pricesLoaded check reads these same three fields.
            this.fragment.yearlySku = yearlyDetails != null ? yearlyDetails.getSku() : null;
            this.fragment.monthlySku = monthlyDetails != null ? monthlyDetails.getSku() : null;
            this.fragment.lifetimeSku = lifetimeDetails != null ? lifetimeDetails.getSku() : null;
            // Default selection applies only when nothing is selected yet and the screen is not in
            // review mode: the yearly SKU is preselected and hasYearlyOffer is set. If no yearly
            // SKU was found, selectedSku stays null while hasYearlyOffer still becomes true.
            if (!(this.fragment.selectedSku != null || this.fragment.reviewPurchase)) {
                this.fragment.hasYearlyOffer = true;
                SubscriptionFragment subscriptionFragment = this.fragment;
                if (yearlyDetails != null) {
                    selectedId = yearlyDetails.getSku();
                } else {
                    selectedId = null;
                }
                subscriptionFragment.selectedSku = (String) selectedId;
            }
            SubscriptionFragment subscriptionFragment2 = this.fragment;
            // hasFreeTrial is true when any non-null SKU has a non-empty free-trial period, and
            // false for an empty or all-null list. Example: trial periods "" then "P3D" stop the
            // loop at the second entry with true.
            List withoutNullValues = CollectionUtils2.filterNotNull(this.skuDetails);
            if (!withoutNullValues.isEmpty()) {
                Iterator trialIterator = withoutNullValues.iterator();
                while (true) {
                    if (!trialIterator.hasNext()) {
                        hasOffer = false;
                        break;
                    }
                    String trialPeriod = ((SkuDetails) trialIterator.next()).getFreeTrialPeriod();
                    d_2.f(trialPeriod, "it.freeTrialPeriod");
                    trialFlag = trialPeriod.length() > 0 ? 1 : 0;
                    if (trialFlag != 0) {
                        hasOffer = true;
                        break;
                    }
                }
            } else {
                hasOffer = false;
            }
            subscriptionFragment2.hasFreeTrial = hasOffer;
            // All price text is built only when the yearly, monthly and lifetime SKUs were all
            // found; otherwise the views keep their current text and updateSubscriptionUi is not
            // called here.
            if (!(monthlyDetails == null || lifetimeDetails == null || yearlyDetails == null)) {
                long yearlyMicros = yearlyDetails.getPriceAmountMicros();
                // Prices come in micros, so dividing by one million gives the currency amount:
                // 29,990,000 micros becomes 29.99, and 29.99 / 12 gives about 2.50 per month for
                // the yearly row.
                amount = ((float) yearlyMicros) / 1000000.0f;
                float yearlyPerMonth = amount / 12.0f;
                // amount is reused here and from now on holds the lifetime price, which is the
                // value lifetimePrice formats.
                amount = ((float) lifetimeDetails.getPriceAmountMicros()) / 1000000.0f;
                float monthlyAmount = ((float) monthlyDetails.getPriceAmountMicros()) / 1000000.0f;
                float yearlyAmount = ((float) yearlyDetails.getPriceAmountMicros()) / 1000000.0f;
                // Locale.US fixes how String.format renders the arguments whatever the device
                // locale is. Each price argument is the SKU's currency symbol from
                // getCurrencySymbol followed by ProtoTag.formatPrice of the amount.
                Locale locale = Locale.US;
                // The yearly plan's per-month figure uses the monthly pattern, while the lifetime
                // and full yearly prices below use the default pattern.
                String yearlyMonthlyPattern = this.fragment.getString(R.string.title_subscription_monthly_price_pattern);
                d_2.f(yearlyMonthlyPattern, "getString(R.string.title…on_monthly_price_pattern)");
                String yearlyPerMonthPrice = String.format(locale, yearlyMonthlyPattern, Arrays.copyOf(new Object[]{SubscriptionFragment.getCurrencySymbol(this.fragment, yearlyDetails) + ProtoTag.formatPrice(yearlyPerMonth)}, 1));
                d_2.f(yearlyPerMonthPrice, "format(locale, format, *args)");
                String lifetimePattern = this.fragment.getString(R.string.title_subscription_default_price_pattern);
                d_2.f(lifetimePattern, "getString(R.string.title…on_default_price_pattern)");
                String lifetimePrice = String.format(locale, lifetimePattern, Arrays.copyOf(new Object[]{SubscriptionFragment.getCurrencySymbol(this.fragment, lifetimeDetails) + ProtoTag.formatPrice(amount)}, 1));
                d_2.f(lifetimePrice, "format(locale, format, *args)");
                String monthlyPattern = this.fragment.getString(R.string.title_subscription_monthly_price_pattern);
                d_2.f(monthlyPattern, "getString(R.string.title…on_monthly_price_pattern)");
                String monthlyPrice = String.format(locale, monthlyPattern, Arrays.copyOf(new Object[]{SubscriptionFragment.getCurrencySymbol(this.fragment, monthlyDetails) + ProtoTag.formatPrice(monthlyAmount)}, 1));
                d_2.f(monthlyPrice, "format(locale, format, *args)");
                String yearlyPattern = this.fragment.getString(R.string.title_subscription_default_price_pattern);
                d_2.f(yearlyPattern, "getString(R.string.title…on_default_price_pattern)");
                String yearlyPrice = String.format(locale, yearlyPattern, Arrays.copyOf(new Object[]{SubscriptionFragment.getCurrencySymbol(this.fragment, yearlyDetails) + ProtoTag.formatPrice(yearlyAmount)}, 1));
                d_2.f(yearlyPrice, "format(locale, format, *args)");
                // The full yearly price string is kept on the fragment and also fills the
                // conditions texts below.
                this.fragment.yearlyPrice = yearlyPrice;
                Objects.requireNonNull(this.fragment);
                Objects.requireNonNull(this.fragment);
                // Percentage saved by the yearly plan compared with twelve monthly payments
                int discount = kotlin.math.MathKt.roundToInt(100.0f - ((yearlyAmount * 100.0f) / (12.0f * monthlyAmount)));
                // Worked discount: yearly 29.99 and monthly 4.99 give 100 - 2999 / 59.88 = 100 -
                // 50.08 = 49.92, which rounds to 50. Every later read of fragment.binding is
                // checked again; on null, d_2.p is called with "binding" and, if it returns, throw
                // null raises a NullPointerException, so the update stops midway with the earlier
                // views already changed.
                FragmentSubscriptionBinding binding = this.fragment.binding;
                if (binding == null) {
                    d_2.p("binding");
                    throw null;
                } else {
                    // Made visible first in every case; the visibility set near the end hides it
                    // again in review mode.
                    binding.yearlyDiscount.setVisibility(View.VISIBLE);
                    FragmentSubscriptionBinding discountBinding = this.fragment.binding;
                    if (discountBinding == null) {
                        d_2.p("binding");
                        throw null;
                    } else {
                        TextView discountView = discountBinding.yearlyDiscount;
                        String discountPattern = this.fragment.getString(R.string.title_year_discount);
                        d_2.f(discountPattern, "getString(R.string.title_year_discount)");
                        // The discount is passed as an Integer, so the title_year_discount pattern
                        // receives a whole number such as 50.
                        String discountText = String.format(locale, discountPattern, Arrays.copyOf(new Object[]{Integer.valueOf(discount)}, 1));
                        d_2.f(discountText, "format(locale, format, *args)");
                        discountView.setText(discountText);
                        // Review mode shows the cancellation conditions in the normal text color
                        // and the full yearly price in the yearly pattern. Otherwise the
                        // conditions text depends on hasFreeTrial, and the price row shows the
                        // per-month equivalent.
                        if (this.fragment.reviewPurchase) {
                            FragmentSubscriptionBinding conditionsBinding = this.fragment.binding;
                            if (conditionsBinding == null) {
                                d_2.p("binding");
                                throw null;
                            } else {
                                conditionsBinding.yearlyText.setTextColor(this.fragment.getResources().getColor(R.color.text));
                                FragmentSubscriptionBinding cancelBinding = this.fragment.binding;
                                if (cancelBinding == null) {
                                    d_2.p("binding");
                                    throw null;
                                } else {
                                    cancelBinding.yearlyText.setText(R.string.subscription_conditions_cancel);
                                    FragmentSubscriptionBinding yearlyBinding = this.fragment.binding;
                                    if (yearlyBinding == null) {
                                        d_2.p("binding");
                                        throw null;
                                    } else {
                                        TextView yearlyView = yearlyBinding.yearlySubscriptionPrice;
                                        String yearlyPricePattern = this.fragment.getString(R.string.title_subscription_yearly_price_pattern);
                                        d_2.f(yearlyPricePattern, "getString(R.string.title…ion_yearly_price_pattern)");
                                        String yearlyText = String.format(locale, yearlyPricePattern, Arrays.copyOf(new Object[]{yearlyPrice}, 1));
                                        d_2.f(yearlyText, "format(locale, format, *args)");
                                        yearlyView.setText(yearlyText);
                                    }
                                }
                            }
                        } else {
                            // Both offer strings take the full yearly price; only the pattern
                            // changes, depending on whether any SKU has a free trial.
                            if (this.fragment.hasFreeTrial) {
                                FragmentSubscriptionBinding offerBinding = this.fragment.binding;
                                if (offerBinding == null) {
                                    d_2.p("binding");
                                    throw null;
                                } else {
                                    TextView offerView = offerBinding.yearlyText;
                                    String offerPattern = this.fragment.getString(R.string.subscription_conditions_yearly_offer);
                                    d_2.f(offerPattern, "getString(R.string.subsc…_conditions_yearly_offer)");
                                    String offerText = String.format(locale, offerPattern, Arrays.copyOf(new Object[]{yearlyPrice}, 1));
                                    d_2.f(offerText, "format(locale, format, *args)");
                                    offerView.setText(offerText);
                                }
                            } else {
                                FragmentSubscriptionBinding noTrialBinding = this.fragment.binding;
                                if (noTrialBinding == null) {
                                    d_2.p("binding");
                                    throw null;
                                } else {
                                    TextView noTrialView = noTrialBinding.yearlyText;
                                    String noTrialPattern = this.fragment.getString(R.string.subscription_conditions_yearly_offer_no_trial);
                                    d_2.f(noTrialPattern, "getString(R.string.subsc…ns_yearly_offer_no_trial)");
                                    String noTrialText = String.format(locale, noTrialPattern, Arrays.copyOf(new Object[]{yearlyPrice}, 1));
                                    d_2.f(noTrialText, "format(locale, format, *args)");
                                    noTrialView.setText(noTrialText);
                                }
                            }
                            FragmentSubscriptionBinding yearlyPriceBinding = this.fragment.binding;
                            if (yearlyPriceBinding == null) {
                                d_2.p("binding");
                                throw null;
                            } else {
                                // Outside review mode the yearly row shows the per-month figure,
                                // such as 2.50 from 29.99 / 12, rather than the full price.
                                yearlyPriceBinding.yearlySubscriptionPrice.setText(yearlyPerMonthPrice);
                            }
                        }
                        FragmentSubscriptionBinding monthlyBinding = this.fragment.binding;
                        if (monthlyBinding == null) {
                            d_2.p("binding");
                            throw null;
                        } else {
                            monthlyBinding.monthlySubscriptionPrice.setText(monthlyPrice);
                            FragmentSubscriptionBinding lifetimeBinding = this.fragment.binding;
                            if (lifetimeBinding == null) {
                                d_2.p("binding");
                                throw null;
                            } else {
                                lifetimeBinding.lifetimeSubscriptionPrice.setText(lifetimePrice);
                                FragmentSubscriptionBinding trialBinding = this.fragment.binding;
                                if (trialBinding == null) {
                                    d_2.p("binding");
                                    throw null;
                                } else {
                                    // The trial badge is visible only when a free trial exists and
                                    // the screen is not in review mode; otherwise it is GONE, so
                                    // it takes no layout space.
                                    View view = trialBinding.yearly3DaysTrial;
                                    d_2.f(view, "binding.yearly3DaysTrial");
                                    view.setVisibility(this.fragment.hasFreeTrial && !this.fragment.reviewPurchase ? View.VISIBLE : View.GONE);
                                    FragmentSubscriptionBinding discountVisibilityBinding = this.fragment.binding;
                                    if (discountVisibilityBinding == null) {
                                        d_2.p("binding");
                                        throw null;
                                    } else {
                                        View view2 = discountVisibilityBinding.yearlyDiscount;
                                        d_2.f(view2, "binding.yearlyDiscount");
                                        // Overrides the earlier VISIBLE, so in review mode the
                                        // discount is removed from the layout.
                                        view2.setVisibility(!this.fragment.reviewPurchase ? View.VISIBLE : View.GONE);
                                        // Runs only after all three price rows are filled, so the
                                        // fragment's refresh sees the new SKU ids, selection and
                                        // trial flag.
                                        this.fragment.updateSubscriptionUi();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            SubscriptionFragment subscriptionFragment3 = this.fragment;
            // pricesLoaded needs all three SKU ids. If any is missing, the next call searches
            // again, which lets a later, fuller list fill the screen.
            if (subscriptionFragment3.yearlySku != null) {
                if (subscriptionFragment3.monthlySku != null) {
                    if (subscriptionFragment3.lifetimeSku != null) {
                        subscriptionFragment3.pricesLoaded = true;
                    }
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> m(Object value, Continuation<?> continuation) {
        // Returns a fresh instance over the same fragment and list, tied to the given
        // continuation; value is ignored.
        return (Continuation<Unit>) (Continuation) new SetupPricesCoroutine(this.fragment, this.skuDetails, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each invoke builds a new instance and runs s at once with Unit, so nothing carries over
        // between runs.
        return new SetupPricesCoroutine(this.fragment, this.skuDetails, (Continuation) continuation).s(Unit.INSTANCE);
    }
}
