/*
 * Message type with a flag, a name and two repeated lists; a single operation dispatcher hands out
 * its default instance, a fresh instance, a builder and the field layout.
 */
package app.media;

import app.media.d4_2;

public final class ContainerMessage extends
        d4_2<ContainerMessage,
                OptionsDefaults> implements
        HasMessage {
  /**
   * Declared before the static block, so it is already built when it is passed to d4_2.c at class
   * load.
   */
  private static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage();
  private int bitField0;
  private boolean ready_;
  private String name_ = "";
  private ProtoList<ContainerItem> items_ = (ProtoList<ContainerItem>) (ProtoList) ProtoArrayList.EMPTY;
  /**
   * Both lists start out as the same shared empty list object.
   */
  private ProtoList<SimpleMessage> entries_ = (ProtoList<SimpleMessage>) (ProtoList) items_;

  static {
    d4_2.c(ContainerMessage.class, DEFAULT_INSTANCE);
  }

  // Answers the requested operation: initialization state, field layout,
  // new instance, new builder or default instance.
  @Override
  public final Object e(int method, Object arg) {
    // Shifted by one, so method 1 returns 1, 3 the layout, 4 a new message, 5 a builder and 6 the
    // default instance; 2 and any other value give null.
    int operation = method - 1;
    if (operation != 0) {
      if (operation != 2) {
        if (operation != 3) {
          if (operation != 4) {
            if (operation != 5) {
              return null;
            }
            return ContainerMessage.DEFAULT_INSTANCE;
          }
          return new OptionsDefaults(7);
        }
        return new ContainerMessage();
      }
      // The layout array carries ContainerItem and SimpleMessage, the element types of items_ and
      // entries_.
      Object[] objects = new Object[] {"", "", "", ContainerItem.class, "", SimpleMessage.class, ""};
      ContainerMessage defaultInstance = ContainerMessage.DEFAULT_INSTANCE;
      return new MessageLayout(defaultInstance,
          "",
          objects);
    }
    return (byte) 1;
  }

  public static ContainerMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
