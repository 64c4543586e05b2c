/*
 * Shared stateless event instance, logged by the bare name opened_terms.
 */
package analytics.events;

public final class OpenedTerms implements AnalyticsEvent {
    public static final OpenedTerms INSTANCE = new OpenedTerms();
}
