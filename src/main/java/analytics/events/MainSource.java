/*
 * Event carrying only the fixed source value "main".
 */
package analytics.events;

public final class MainSource implements AnalyticsEvent {
  public final String source = "main";
}
