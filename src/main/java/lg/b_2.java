package lg;

import java.util.Random;

public final class b_2 extends kotlin.random.AbstractPlatformRandom {
  public final b_2$a implStorage = new b_2$a();

  // Returns the Random held for the current thread
  @Override
  public final Random getImpl() {
    Object obj = this.implStorage.get();
    // Unchecked cast: implStorage must only ever hold Random values.
    return (Random)obj;
  }
}
