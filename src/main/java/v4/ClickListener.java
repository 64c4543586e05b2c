package v4;

import android.view.View;

import app.subscription.SubscriptionFragment;

/**
 * Click listener whose action is chosen by kind. Kind 3 is the paywall's next button: it starts
 * the purchase of the chosen plan.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((SubscriptionFragment) target).loadSubscriptionOffers();
                break;
        }
    }
}
