package pages

/** A page host under the name that DispatchTask kind 4 drives: its current token, a navigate call and the page stack to flush; nothing else in the tree names it. */
interface PageHost {
    val pageStack: PageStack

    fun currentToken(): Any?

    fun navigate(token: Any?, flags: Int, callback: Any)

    interface PageStack {
        fun flush()
    }
}
