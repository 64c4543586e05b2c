/*
 * Onboarding start event whose onbo_id is always main; it is sent under key onbo_id.
 */
package analytics.events;

public final class OnboardingStarted implements AnalyticsEvent {

    public final String onboId;

    public OnboardingStarted() {
        this.onboId = "main";
    }
}
