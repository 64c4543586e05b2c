package app.dispatch

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Room's `withContext(context) { callable.call() }` block of CoroutinesRoom.execute, under the name that CoreHelpers builds it by (the second argument is the unused completion). */
class CallableBlock(private val callable: Callable<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = callable.call()
}
