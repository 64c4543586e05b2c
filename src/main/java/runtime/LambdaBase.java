package runtime;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name that the code extends. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
