/*
 * Read-only List view over a RawStringList, with every read forwarded to the wrapped list.
 * AbstractList's add, set and remove are not overridden, so they throw
 * UnsupportedOperationException.
 */
package app.media;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList
extends AbstractList
implements RandomAccess,
RawStringList {
    public final RawStringList list;

    public UnmodifiableStringList(RawStringList rawStringList) {
        this.list = rawStringList;
    }

    @Override
    public final RawStringList asReadOnly() {
        // The view is already read-only, so it returns itself rather than wrapping a second time.
        return this;
    }

    @Override
    public final Object get(int n) {
        // The wrapped list must really be a RawStringArrayList; any other RawStringList throws
        // ClassCastException here.
        return ((RawStringArrayList)this.list).get(n);
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringListIterator(this);
    }

    @Override
    public final List<?> underlyingElements() {
        // Returns whatever the wrapped list gives, without wrapping it in this view.
        return this.list.underlyingElements();
    }

    @Override
    public final ListIterator<String> listIterator(int n) {
        return new StringListCursor(this, n);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final Object getRaw(int n) {
        return this.list.getRaw(n);
    }
}
