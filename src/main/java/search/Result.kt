package search

/**
 * A value with the state of its loading, as the search screen reads the recommended list:
 * SUCCESS carries the loaded data, ERROR means it could not be loaded, LOADING that it is on its
 * way.
 */
class Result<out T>(val status: Status, val data: T?) {
    enum class Status { SUCCESS, ERROR, LOADING }
}
