package clicks;

import android.view.View;

import app.subscription.SubscriptionFragment;

/**
 * Click listener whose action is chosen by kind. Kind 3 is the paywall's yearly plan button: like
 * the monthly and lifetime buttons, it clears hasYearlyOffer, selects its SKU and redraws the plans.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                SubscriptionFragment fragment = (SubscriptionFragment) target;
                fragment.hasYearlyOffer = false;
                fragment.selectedSku = fragment.yearlySku;
                fragment.updateSubscriptionUi();
                break;
            }
        }
    }
}
