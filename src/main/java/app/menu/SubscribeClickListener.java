/*
 * On click, asks the fragment's subscriptions manager to restore purchases, with a
 * SubscriptionResultObserver to receive the outcome, then dismisses the menu sheet.
 */
package app.menu;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscribeClickListener extends hg.k_2<Unit> implements Function1<View, Unit> {

    public final MenuBottomSheetFragment fragment;

    public SubscribeClickListener(MenuBottomSheetFragment menuBottomSheetFragment) {
        super(1);
        this.fragment = menuBottomSheetFragment;
    }

    @Override
    public final Unit invoke(View view) {
        y.d_2.g(view, "it");
        this.fragment.getSubscriptionsManager().restorePurchases(new SubscriptionResultObserver(this.fragment));
        // Dismissal is requested as soon as restorePurchases returns, whether or not the observer
        // has run yet.
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
