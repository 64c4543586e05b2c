package internal;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name that the code extends. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
