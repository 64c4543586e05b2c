package layout

/** A deferred layout step under the name that DispatchTask kind 1 runs; nothing else in the tree names it. */
class LayoutScheduler {
    interface LayoutTask {
        fun execute()
    }
}
