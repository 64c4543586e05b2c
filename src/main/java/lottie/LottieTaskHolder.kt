package lottie

import com.airbnb.lottie.LottieListener

/** Lottie's LottieTask state (private in the library) under the name that DispatchTask kind 2 delivers from: the result and the two listener sets. */
class LottieTaskHolder {
    @Volatile var result: Result? = null
    val successListeners: MutableSet<LottieListener<Any?>> = LinkedHashSet()
    val failureListeners: MutableSet<LottieListener<Throwable?>> = LinkedHashSet()

    /** A finished task's outcome: a value or an error. */
    class Result(val value: Any?, val error: Throwable?)
}
