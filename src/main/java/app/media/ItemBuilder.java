/*
 * Builder for SimpleMessage; both constructors start from its default instance, and the
 * ContinuationUtils argument is ignored.
 */
package app.media;

import dispatch.ContinuationUtils;

public final class ItemBuilder
        extends GeneratedBuilder<SimpleMessage, ItemBuilder> {
  public ItemBuilder() {
    super(SimpleMessage.getDefaultInstance());
  }

  public ItemBuilder(ContinuationUtils unused) {
    super(SimpleMessage.getDefaultInstance());
  }
}
