package app.onboarding;

/**
 * Base of the screens the onboarding pager shows: OnboardingPage, PreferencesScreen and
 * ProxySubscriptionScreen.
 */
public abstract class OnboardingScreen {
    public OnboardingScreen() {
    }
}
