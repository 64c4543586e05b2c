/*
 * One click listener shared by two screens, with the branch chosen by type. Type 0 calls e() on
 * the SearchFragment's router. Any other value disables the subscription screen's next button and
 * starts a purchase restore that reports to a RestorePurchasesHandler. The fragment passed in must
 * match the type, or the cast in onClick throws ClassCastException.
 */
package search;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.subscription.RestorePurchasesHandler;
import app.subscription.SubscriptionFragment;
import h5.Router;
import y.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {

    public final int type;
    public final Fragment fragment;

    public NavigationClickListener(Fragment fragment,
                                   int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SearchFragment searchFragment = (SearchFragment) fragment;

                int companion = SearchFragment.DEFAULT_INDEX;
                Intrinsics.g(searchFragment, "this$0");

                Router router = searchFragment.router;
                if (router != null) {
                    router.e();
                } else {
                    Intrinsics.p("router");
                    // If the router was never injected, throwing null raises a
                    // NullPointerException, so the click fails instead of being ignored.
                    throw null;
                }
                return;
            }

            default: {
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) fragment;

                SubscriptionFragment.Factory companion = SubscriptionFragment.Companion;
                Intrinsics.g(subscriptionFragment, "this$0");

                // Disabled before the restore call; nothing in this listener enables it again.
                subscriptionFragment.disableNextButton();
                RestorePurchasesHandler restorePurchasesHandler = new RestorePurchasesHandler(subscriptionFragment);
                subscriptionFragment.getSubscriptionsManager().restorePurchases(restorePurchasesHandler);
                break;
            }
        }
    }
}
