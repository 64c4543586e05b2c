/*
 * Message type with name and description strings. Its operation dispatcher supplies instances,
 * builders and layout, and a static setter writes the name and marks it present.
 */
package app.media;

import java.util.Objects;

import app.media.d4_2;

public final class SimpleMessage extends
        d4_2<SimpleMessage,
                ItemBuilder> implements
        HasMessage {
  private static final SimpleMessage DEFAULT_INSTANCE = new SimpleMessage();
  private int bitField0;
  private String name_ = "";
  private String description_ = "";

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
    // order.
    d4_2.c(SimpleMessage.class, DEFAULT_INSTANCE);
  }

  // Answers the requested operation: initialization state, field layout,
  // new instance, new builder or default instance.
  @Override
  public final Object e(int method, Object arg) {
    // Code 5 builds a new ItemBuilder, code 6 returns the shared default and code 1 returns 1.
    int operation = method - 1;
    if (operation != 0) {
      if (operation != 2) {
        if (operation != 3) {
          if (operation != 4) {
            if (operation != 5) {
              return null;
            }
            return SimpleMessage.DEFAULT_INSTANCE;
          }
          return new ItemBuilder(null);
        }
        return new SimpleMessage();
      }
      Object[] objects = new Object[] {"", "", ""};
      SimpleMessage defaultInstance = SimpleMessage.DEFAULT_INSTANCE;
      return new MessageLayout(defaultInstance, "", objects);
    }
    return (byte) 1;
  }

  public static ItemBuilder newBuilder() {
    // The cast holds only if f() returns an ItemBuilder; otherwise it fails with
    // ClassCastException.
    return (ItemBuilder) DEFAULT_INSTANCE.f();
  }

  public static SimpleMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setName(SimpleMessage message, String value) {
    // A null value is rejected with NullPointerException before any field changes.
    Objects.requireNonNull(value);
    // Bit 0 records that a name was set: bitField0 0 becomes 1, and a second call leaves it 1.
    message.bitField0 |= 1;
    message.name_ = value;
  }
}
