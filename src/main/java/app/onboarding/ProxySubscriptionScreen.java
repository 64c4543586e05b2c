/*
 * Carries no data; its class alone selects the subscription layout and triggers finishing
 * onboarding.
 */
package app.onboarding;

public final class ProxySubscriptionScreen extends OnboardingScreen {}
