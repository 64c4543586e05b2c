package app.dispatch

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/** Room's launched job of the cancellable CoroutinesRoom.execute (call, then resume the waiting continuation), under the name that CoreHelpers builds it by. */
class CallableTask(
    private val callable: Callable<*>,
    private val continuation: CancellableContinuation<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, job: Continuation<Unit>): Any? {
        try {
            continuation.resume(callable.call())
        } catch (exception: Throwable) {
            continuation.resumeWithException(exception)
        }
        return Unit
    }
}
