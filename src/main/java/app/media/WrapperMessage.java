/*
 * Message type holding one NavigationListener payload and presence bits, with the shared operation
 * dispatcher for default instance, new instance, builder and layout.
 */
package app.media;

import app.media.d4_2;

public final class WrapperMessage extends
        d4_2<WrapperMessage,
                ProtoBuilder> implements
        HasMessage {
  private static final WrapperMessage DEFAULT_INSTANCE = new WrapperMessage();
  private int bitField0;
  private NavigationListener payload;

  static {
    d4_2.c(WrapperMessage.class, DEFAULT_INSTANCE);
  }

  // Answers the requested operation: initialization state, field layout,
  // new instance, new builder or default instance.
  @Override
  public final Object e(int method, Object arg) {
    // Code 5 yields new ProtoBuilder(7), code 4 a blank WrapperMessage, and code 3 a layout that
    // wraps the default instance with a two-entry array.
    int operation = method - 1;
    if (operation != 0) {
      if (operation != 2) {
        if (operation != 3) {
          if (operation != 4) {
            if (operation != 5) {
              return null;
            }
            return WrapperMessage.DEFAULT_INSTANCE;
          }
          return new ProtoBuilder(7);
        }
        return new WrapperMessage();
      }
      Object[] objects = new Object[] {"", ""};
      WrapperMessage defaultInstance = WrapperMessage.DEFAULT_INSTANCE;
      return new MessageLayout(defaultInstance, "", objects);
    }
    return (byte) 1;
  }

  public static WrapperMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
