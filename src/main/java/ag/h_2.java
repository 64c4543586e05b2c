package ag;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kotlin's {@code kotlin.coroutines.jvm.internal.SuspendLambda} under R8's name, built with arity 2:
 * {@code m} is {@code create} and {@code s} is {@code invokeSuspend}.
 */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public h_2(Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
    }

    public abstract Continuation<Unit> m(Object value, Continuation<?> completion);

    public abstract Object s(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return m(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
