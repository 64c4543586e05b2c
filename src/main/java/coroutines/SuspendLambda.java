package coroutines;

import kotlin.coroutines.Continuation;

/** Kotlin's {@code kotlin.coroutines.jvm.internal.SuspendLambda} under the name that the code extends, built with arity 2 as its subclasses are Function2. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambda(Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
    }
}
