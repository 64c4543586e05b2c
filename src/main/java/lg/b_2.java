package lg;

import java.util.Random;

public final class b_2 extends a_2 {
  public final b_2$a implStorage = new b_2$a();

  // Returns the Random held for the current thread
  @Override
  public final Random e() {
    Object obj = this.implStorage.get();
    // Unchecked cast: implStorage must only ever hold Random values.
    return (Random)obj;
  }
}
