/*
 * Lazy, read-only sequence over a BufferedReader's lines, reading a line only when the iterator
 * needs it. Each iterator call makes a new iterator, but all of them pull from the same reader, so
 * lines consumed by one are gone for the others and the sequence can effectively be walked once.
 * Read errors such as IOException escape the iterator unwrapped.
 */
package eg;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import ig.IteratorMarker;
import kotlin.sequences.Sequence;
import y.Intrinsics;

public final class LineSequence implements Sequence<String> {
    public final BufferedReader reader;

    public LineSequence(BufferedReader bufferedReader) {
        this.reader = bufferedReader;
    }

    @Override
    public final Iterator<String> iterator() {
        final class LineIterator implements Iterator, IteratorMarker {
            /**
             * Set once readLine returns null, so later hasNext calls never read past the end
             * again.
             */
            public boolean endReached;
            /**
             * Holds a line read by hasNext but not yet returned; null means nothing is buffered.
             */
            public String nextLine;

            @Override
            public final boolean hasNext() {
                try {
                    if (this.nextLine == null && !this.endReached) {
                        String readLine = LineSequence.this.reader.readLine();
                        this.nextLine = readLine;
                        if (readLine == null) {
                            this.endReached = true;
                        }
                    }
                    if (this.nextLine != null) {
                        return true;
                    }
                    return false;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            @Override
            public final Object next() {
                if (hasNext()) {
                    String str = this.nextLine;
                    // Clearing the buffer makes the next hasNext read a fresh line instead of
                    // returning this one again.
                    this.nextLine = null;
                    Intrinsics.d(str);
                    return str;
                }
                throw new NoSuchElementException();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows checked exceptions (such as IOException) without declaring them
            private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                throw (T) th;
            }
        }
        return new LineIterator();
    }
}
