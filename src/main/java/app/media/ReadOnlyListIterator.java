/*
 * Base for list iterators that cannot change their list: add, remove and set always throw
 * UnsupportedOperationException, and being final they leave subclasses only the navigation
 * methods.
 */
package app.media;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> implements ListIterator<E>, Iterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
