package routes;

import analytics.AnalyticsSource;
import app.subscription.SubscriptionFragment;

/** Creates the paywall (kind 6) opened from the given source, with the given onboarding id. */
public final class RouteParams implements i5.d_2 {
    public final AnalyticsSource source;
    public final String onboardingId;
    public final int kind;

    public RouteParams(AnalyticsSource source, String onboardingId, int kind) {
        this.source = source;
        this.onboardingId = onboardingId;
        this.kind = kind;
    }

    @Override
    public Object j(Object factory) {
        return SubscriptionFragment.Companion.newInstance(source, onboardingId);
    }
}
