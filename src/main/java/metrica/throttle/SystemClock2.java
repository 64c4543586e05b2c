/*
 * Gives wall-clock seconds; the division truncates, so 1999 ms gives 1.
 */
package metrica.throttle;

public final class SystemClock2 implements Clock {
  public final long currentTimeSeconds() {
    return System.currentTimeMillis() / (long) 1000;
  }
}
