/*
 * Fills the subscription screen with fallback SKUs and resource-based price texts, run as a
 * coroutine body on the SubscriptionFragment it captures. It returns early once real prices have
 * been loaded. Otherwise it writes the three SKUs into the fragment, picks the yearly one as the
 * default selection, and sets the price, discount, conditions and trial views through the
 * fragment's binding. It ends by calling updateSubscriptionUi so the fragment redraws from the
 * state just written. The binding must already be set when this runs, or the first access throws.
 */
package app.subscription;

import android.view.View;
import android.widget.TextView;

import com.norrebex.gradientmusic.R;

import app.binding.FragmentSubscriptionBinding;
import kotlin.ResultKt;
import y.Intrinsics;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.norrebex.gradientmusic.ui.subscription.SubscriptionFragment$setupDefaultPrices$1", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class DefaultPricesSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    // Expected to hold at least three SKU identifiers in the order yearly, monthly, lifetime; with
    // fewer elements, get throws IndexOutOfBoundsException in invokeSuspend.
    public final List<String> $prices;
    public final SubscriptionFragment this$0;

    public DefaultPricesSetup(SubscriptionFragment fragment, List<String> list, Continuation<? super DefaultPricesSetup> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fragment;
        this.$prices = list;
    }

    // Builds a fresh instance that carries the same fragment and list, so each launch runs with
    // its own continuation.
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DefaultPricesSetup(this.this$0, this.$prices, (Continuation) completion);
    }

    public final Object invoke(Object scope, Object completion) {
        // Creates a new instance and runs its body at once with Unit as the resumed value; the
        // scope argument is not used.
        return new DefaultPricesSetup(this.this$0, this.$prices, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Skips the whole setup once the fragment has loaded store prices, so the fallback values
        // never overwrite them.
        if (this.this$0.pricesLoaded) {
            return Unit.INSTANCE;
        }
        List<String> list = this.$prices;
        String str = list.get(0);
        String str2 = list.get(1);
        String str3 = list.get(2);
        SubscriptionFragment fragment = this.this$0;
        fragment.yearlySku = str;
        fragment.monthlySku = str2;
        fragment.lifetimeSku = str3;
        // Defaults the selection to the yearly SKU only when nothing is selected yet and the
        // screen is not in review mode; an existing choice is kept.
        if (fragment.selectedSku == null && !fragment.reviewPurchase) {
            fragment.hasYearlyOffer = true;
            fragment.selectedSku = str;
        }
        // The displayed prices come from fixed string resources, not from the SKU list, so they do
        // not vary with the store data.
        String string = this.this$0.getString(R.string.title_subscription_yearly_price);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title\u2026ubscription_yearly_price)");
        String string2 = this.this$0.getString(R.string.title_subscription_monthly_price);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.title\u2026bscription_monthly_price)");
        String string3 = this.this$0.getString(R.string.title_subscription_lifetime_price);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.title\u2026scription_lifetime_price)");

        SubscriptionFragment fragment2 = this.this$0;
        fragment2.yearlyPrice = string;
        // The fixed value 50 is the single argument formatted into the year-discount text below.
        int year = 50;
        Objects.requireNonNull(fragment2);
        Objects.requireNonNull(this.this$0);

        FragmentSubscriptionBinding binding3 = this.this$0.binding;
        if (binding3 == null) {
            // This call throws, so the null assignment after it never takes effect; the same guard
            // repeats before every binding access.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        View yearlyDiscount2 = binding3.yearlyDiscount;
        Intrinsics.checkNotNullExpressionValue(yearlyDiscount2, "binding.yearlyDiscount");
        // Made visible here, but the final visibility is set again near the end, depending on
        // review mode.
        yearlyDiscount2.setVisibility(0);
        SubscriptionFragment fragment4 = this.this$0;
        FragmentSubscriptionBinding binding4 = fragment4.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        TextView discountText2 = binding4.yearlyDiscount;
        Locale locale2 = Locale.US;
        String yearDiscountFormat2 = fragment4.getString(R.string.title_year_discount);
        Intrinsics.checkNotNullExpressionValue(yearDiscountFormat2, "getString(R.string.title_year_discount)");
        // Locale.US keeps the number formatting independent of the device locale; the format
        // receives the integer 50 as its only argument.
        String discountFormatted2 = String.format(locale2, yearDiscountFormat2, Arrays.copyOf(new Object[]{Integer.valueOf(year)}, 1));
        Intrinsics.checkNotNullExpressionValue(discountFormatted2, "format(locale, format, *args)");
        discountText2.setText(discountFormatted2);

        FragmentSubscriptionBinding binding5 = this.this$0.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.yearlySubscriptionPrice.setText(string);
        FragmentSubscriptionBinding binding6 = this.this$0.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        binding6.monthlySubscriptionPrice.setText(string2);
        FragmentSubscriptionBinding binding7 = this.this$0.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        binding7.lifetimeSubscriptionPrice.setText(string3);

        SubscriptionFragment fragment5 = this.this$0;
        // In review mode the yearly text shows the cancellation conditions in the text color
        // instead of the offer conditions.
        if (fragment5.reviewPurchase) {
            FragmentSubscriptionBinding binding8 = fragment5.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding8 = null;
            }
            binding8.yearlyText.setTextColor(fragment5.getResources().getColor(R.color.text));
            FragmentSubscriptionBinding binding9 = this.this$0.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding9 = null;
            }
            binding9.yearlyText.setText(R.string.subscription_conditions_cancel);
        } else {
            TextView conditionsView;
            String conditionsText;
            // Picks the offer format with or without a trial depending on hasFreeTrial; both
            // formats get the yearly price string as their only argument.
            if (fragment5.hasFreeTrial) {
                FragmentSubscriptionBinding binding10 = fragment5.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding10 = null;
                }
                conditionsView = binding10.yearlyText;
                String conditionsFormat = fragment5.getString(R.string.subscription_conditions_yearly_offer);
                Intrinsics.checkNotNullExpressionValue(conditionsFormat, "getString(R.string.subsc\u2026_conditions_yearly_offer)");
                conditionsText = String.format(Locale.US, conditionsFormat, Arrays.copyOf(new Object[]{string}, 1));
            } else {
                FragmentSubscriptionBinding binding11 = fragment5.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding11 = null;
                }
                conditionsView = binding11.yearlyText;
                String conditionsFormat2 = fragment5.getString(R.string.subscription_conditions_yearly_offer_no_trial);
                Intrinsics.checkNotNullExpressionValue(conditionsFormat2, "getString(R.string.subsc\u2026ns_yearly_offer_no_trial)");
                conditionsText = String.format(Locale.US, conditionsFormat2, Arrays.copyOf(new Object[]{string}, 1));
            }
            Intrinsics.checkNotNullExpressionValue(conditionsText, "format(locale, format, *args)");
            conditionsView.setText(conditionsText);
        }

        FragmentSubscriptionBinding binding12 = this.this$0.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding12 = null;
        }
        View yearly3DaysTrial = binding12.yearly3DaysTrial;
        Intrinsics.checkNotNullExpressionValue(yearly3DaysTrial, "binding.yearly3DaysTrial");
        SubscriptionFragment fragment6 = this.this$0;
        // 0 is View.VISIBLE and 8 is View.GONE; the trial badge shows only when a free trial
        // exists and review mode is off, so for example hasFreeTrial true with reviewPurchase true
        // hides it.
        yearly3DaysTrial.setVisibility(fragment6.hasFreeTrial && !fragment6.reviewPurchase ? 0 : 8);

        FragmentSubscriptionBinding binding13 = this.this$0.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding13 = null;
        }
        View yearlyDiscountView = binding13.yearlyDiscount;
        Intrinsics.checkNotNullExpressionValue(yearlyDiscountView, "binding.yearlyDiscount");
        // This overrides the earlier VISIBLE setting, so in review mode the discount badge ends up
        // hidden.
        yearlyDiscountView.setVisibility(this.this$0.reviewPurchase ? 8 : 0);

        // Runs last so the fragment's own refresh sees the SKUs and selection written above.
        this.this$0.updateSubscriptionUi();
        return Unit.INSTANCE;
    }
}
