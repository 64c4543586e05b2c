/*
 * Acts as a zero-argument factory that returns a new ConfigStore on each call; the provider's lazy
 * store uses it.
 */
package metrica.throttle;

import hg.LambdaBase;
import kotlin.jvm.functions.Function0;

public final class ConfigFactory
        extends LambdaBase
        implements Function0 {
  public static final ConfigFactory INSTANCE = new ConfigFactory();

  public ConfigFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new ConfigStore();
  }
}
