/*
 * Event tagged with source "main" and a caller-given index.
 */
package analytics.events;

public final class IndexedMainSource implements AnalyticsEvent {
  public final String source = "main";

  public final int index;

  public IndexedMainSource(int index) {
    this.index = index;
  }
}
