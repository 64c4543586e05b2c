package hg;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name that the code extends. */
public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
