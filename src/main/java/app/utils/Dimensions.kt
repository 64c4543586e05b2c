package app.utils

/** The app's dp helper as Kotlin callers use it (`16.dp`, `4f.dp`); the conversion is utils.ArrayUtils'. */
val Int.dp: Int
    get() = utils.ArrayUtils.dpToPx(this)

val Float.dp: Float
    get() = utils.ArrayUtils.dpToPx(this)
