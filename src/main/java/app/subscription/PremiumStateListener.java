/*
 * Callback taking a Boolean that asks the fragment to load subscription offers when the value is
 * true; false does nothing, and a null or non-Boolean value makes the cast throw.
 */
package app.subscription;

import hg.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PremiumStateListener extends LambdaBase implements Function1 {
    public final SubscriptionFragment fragment;

    public PremiumStateListener(SubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object value) {
        if (((Boolean) value).booleanValue()) {
            SubscriptionFragment fragment = this.fragment;
            SubscriptionFragment.Factory companion = SubscriptionFragment.Companion;
            fragment.loadSubscriptionOffers();
        }
        return Unit.INSTANCE;
    }
}
