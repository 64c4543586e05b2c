/*
 * Abstract per-type operations a schema implementation provides: creating, merging, sizing and
 * writing messages, plus switching mutability.
 */
package app.media;

public abstract class SchemaOps<T, B> {
    public abstract void ensureMutable();

    public abstract void makeImmutable(Object obj);

    public abstract T mergeFrom(T t, T t2);

    public abstract T newInstance(Object obj);

    public abstract int sizeOf(T t);

    public abstract int sizeOfUnknown(T t);

    public abstract void writeTo(Object obj, T t);
}
