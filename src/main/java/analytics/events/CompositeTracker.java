/*
 * Fans each tracker call out to a list of trackers, calling them in list order with the same
 * arguments; with no list given, calls do nothing.
 */
package analytics.events;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import runtime.Intrinsics;

public final class CompositeTracker implements AnalyticsTracker, ProfileTracker {
  public final List<AnalyticsTracker> trackers;

  public CompositeTracker(List<? extends AnalyticsTracker> analyticsTrackers) {
    Intrinsics.checkNotNullParameter(analyticsTrackers, "analyticsTrackers");
    // The caller's list is kept by reference, not copied, so later changes to it change who
    // receives calls.
    this.trackers = (List<AnalyticsTracker>) analyticsTrackers;
  }

  public CompositeTracker() {
    List<AnalyticsTracker> trackers = Collections.emptyList();
    Intrinsics.checkNotNullExpressionValue(trackers, "emptyList()");
    this.trackers = trackers;
  }

  @Override
  public void setUserProperties(Map<String, String> customProperties) {
    for (AnalyticsTracker tracker : trackers) {
      tracker.setUserProperties(customProperties);
    }
  }

  @Override
  public void logEvent(String eventName, Map<String, ? extends Object> eventAttributes) {
    Intrinsics.checkNotNullParameter(eventName, "eventName");
    Intrinsics.checkNotNullParameter(eventAttributes, "attributes");
    // An exception from one tracker stops the loop, so later trackers miss the event.
    for (AnalyticsTracker tracker : trackers) {
      tracker.logEvent(eventName, eventAttributes);
    }
  }
}
