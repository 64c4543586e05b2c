/*
 * Component contract that fills an OnboardingFragment's injected fields; HiltFragment calls it
 * from onAttach.
 */
package app.onboarding;

public interface OnboardingInjector {
    void inject(OnboardingFragment fragment);
}
