/*
 * Message type holding four int fields and presence bits, answering the same operation codes as
 * the other message classes with its default instance, a new instance, a builder or its layout.
 */
package app.media;

import app.media.d4_2;

public final class CounterMessage extends
        d4_2<CounterMessage,
                CounterBuilder> implements
        HasMessage {
  /**
   * Created before the static block runs, so d4_2.c receives a non-null instance.
   */
  private static final CounterMessage DEFAULT_INSTANCE = new CounterMessage();
  private int bitField0;
  private int total_;
  private int sequence_;
  private int offset_;
  private int limit_;

  static {
    d4_2.c(CounterMessage.class, DEFAULT_INSTANCE);
  }

  // Answers the requested operation: initialization state, field layout,
  // new instance, new builder or default instance.
  @Override
  public final Object e(int method, Object arg) {
    // Example: e(6, x) subtracts one, falls through to the innermost branch and returns
    // DEFAULT_INSTANCE; e(2, x) gives null.
    int operation = method - 1;
    if (operation != 0) {
      if (operation != 2) {
        if (operation != 3) {
          if (operation != 4) {
            if (operation != 5) {
              return null;
            }
            return CounterMessage.DEFAULT_INSTANCE;
          }
          return new CounterBuilder(1);
        }
        return new CounterMessage();
      }
      Object[] objects = new Object[] {"", "", "", "", ""};
      CounterMessage defaultInstance = CounterMessage.DEFAULT_INSTANCE;
      return new MessageLayout(defaultInstance,
          "",
          objects);
    }
    return (byte) 1;
  }

  public static CounterMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
