/*
 * Walks a ByteSource from index 0 up to its size, one byte per call, keeping the cursor in a
 * public field.
 */
package app.media;

import java.util.NoSuchElementException;

public final class ByteIterator extends AbstractByteIterator {
  public final ByteSource source;

  public int position = 0;
  public final int size;

  public ByteIterator(ByteSource source) {
    this.source = source;
    // Size is read once, so bytes added to the source later are not visited.
    this.size = source.size();
  }

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final byte nextByte() {
    int i = position;
    // Past the end the cursor stays put and NoSuchElementException is thrown; with size 2, bytes 0
    // and 1 come back, then the exception.
    if (i >= size) {
      throw new NoSuchElementException();
    }
    position = i + 1;
    return source.byteAt(i);
  }
}
