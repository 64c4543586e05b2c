package app.onboarding;

/**
 * Implemented by OnboardingView, which hands itself to OnboardingAdapter as its navigation.
 */
public interface OnboardingNavigation {
}
