package config;

/**
 * Paywall settings object that SubscriptionFragment keeps as an injected field; nothing reads it.
 */
public final class SubscriptionConfig {
    public SubscriptionConfig() {
    }
}
