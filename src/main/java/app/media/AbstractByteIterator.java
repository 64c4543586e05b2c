/*
 * Adapts a primitive byte source to the raw Iterator interface: subclasses supply nextByte, next
 * boxes its result, and removal is refused.
 */
package app.media;

import java.util.Iterator;

public abstract class AbstractByteIterator implements Iterator {

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public abstract byte nextByte();

  @Override
  public final java.lang.Object next() {
    return nextByte();
  }
}
