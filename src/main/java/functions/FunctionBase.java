package functions;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name that the code extends. */
public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
