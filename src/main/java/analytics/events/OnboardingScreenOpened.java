/*
 * Onboarding screen event. onbo_id is fixed to main, and the position becomes part of the logged
 * event name.
 */
package analytics.events;

public final class OnboardingScreenOpened implements AnalyticsEvent {

    public final String onboId;
    public final int position;

    public OnboardingScreenOpened(int position) {
        this.onboId = "main";
        this.position = position;
    }
}
