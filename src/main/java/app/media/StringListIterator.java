/*
 * Read-only iterator over the RawStringList behind an UnmodifiableStringList, forwarding each step
 * to that list's own iterator.
 */
package app.media;

import java.util.Iterator;

public final class StringListIterator
implements Iterator {
    public final Iterator<String> delegate;

    public StringListIterator(UnmodifiableStringList unmodifiableStringList) {
        this.delegate = unmodifiableStringList.list.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // The element is cast to String, so a non-String entry throws ClassCastException here.
        return (String)this.delegate.next();
    }

    @Override
    public final void remove() {
        // Removal always throws, so the wrapped list cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
