/*
 * Analytics event for a skipped onboarding that records the onboarding id and source, both checked
 * for null. The variant and group fields are fixed and never set by callers.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingSkippedEvent implements AnalyticsEvent {
    public final String onboId;
    public final String variant = "default_spotik";
    public final String group = "default";
    public final String source;

    public OnboardingSkippedEvent(String onboId, String source) {
        Intrinsics.checkNotNullParameter(onboId, "onboId");
        Intrinsics.checkNotNullParameter(source, "source");
        this.onboId = onboId;
        this.source = source;
    }
}
