package metrica.throttle;

/** AppMetrica's time provider under the name that SystemClock2 implements: the current time in whole seconds. */
public interface Clock {
    long currentTimeSeconds();
}
