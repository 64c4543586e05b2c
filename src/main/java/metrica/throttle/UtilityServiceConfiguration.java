/*
 * Holds two configuration timestamps, with equality, hashing and text built from both fields. The
 * no-argument constructor sets both to 0.
 */
package metrica.throttle;

public final class UtilityServiceConfiguration {
  public final long initialConfigTime;
  public final long lastUpdateConfigTime;

  public UtilityServiceConfiguration() {
    this.initialConfigTime = 0;
    this.lastUpdateConfigTime = 0;
  }

  @Override
  public final String toString() {
    return "UtilityServiceConfiguration(initialConfigTime=" + this.initialConfigTime
        + ", lastUpdateConfigTime=" + this.lastUpdateConfigTime + ")";
  }

  @Override
  public final int hashCode() {
    // Each long is folded by XOR of its high and low halves, as Long.hashCode does. The first is
    // then multiplied by 31, so swapping the two values usually changes the hash.
    return (((int) (initialConfigTime ^ (initialConfigTime >>> 32))) * 31) + (int) (lastUpdateConfigTime ^ (lastUpdateConfigTime >>> 32));
  }

  @Override
  public final boolean equals(Object obj) {
    UtilityServiceConfiguration configuration;
    return this == obj
            || (obj instanceof UtilityServiceConfiguration
            && this.initialConfigTime == (configuration = (UtilityServiceConfiguration) obj).initialConfigTime
            && this.lastUpdateConfigTime == configuration.lastUpdateConfigTime);
  }

  public UtilityServiceConfiguration(long initialConfigTime, long lastUpdateConfigTime) {
    this.initialConfigTime = initialConfigTime;
    this.lastUpdateConfigTime = lastUpdateConfigTime;
  }
}
