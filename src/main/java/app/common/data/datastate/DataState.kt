package app.common.data.datastate

/**
 * The state of a screen's request: idle, loading, its data, an error message, or done.
 */
sealed class DataState<out T> {
    class IDLE<out T>(val data: T? = null) : DataState<T>()
    class Loading<out T>(val loading: Boolean) : DataState<T>()
    class Success<out T>(val data: T) : DataState<T>()
    class Error<out T>(val message: String?) : DataState<T>()
    class Complete<out T> : DataState<T>()
}
