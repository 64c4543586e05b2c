package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal abstract class LifecycleCoroutineScope : CoroutineScope {

    /**
     * [Lifecycle] associated with this [LifecycleCoroutineScope]
     */
    internal abstract val lifecycle: Lifecycle

    /**
     * Launches and runs the given block when the [Lifecycle] controlling this
     * [LifecycleCoroutineScope] is at least in [Lifecycle.State.RESUMED] state.
     */
    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job = launch {
            // Lifecycle state is read and observed on the main thread; the immediate dispatcher
            // runs without a re-dispatch when the caller is already there.
            withContext(Dispatchers.Main.immediate) {
                lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, block)
            }
        }
}
