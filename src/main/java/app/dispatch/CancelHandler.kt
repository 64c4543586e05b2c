package app.dispatch

import android.os.CancellationSignal
import kotlinx.coroutines.Job

/** Room's cancellation handler of the cancellable CoroutinesRoom.execute (cancel the signal, then the job), under the name that CoreHelpers builds it by. */
class CancelHandler(private val signal: CancellationSignal?, private val job: Job) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        signal?.cancel()
        job.cancel(null)
    }
}
