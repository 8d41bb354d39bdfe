package app.common.data.model.basemodel

/**
 * What a use case hands its caller: the result, an HTTP error (code as text, e.g. "401"), or a failure.
 */
sealed class NetworkResultData<out T> {
    data class DataSuccess<out T>(val result: T) : NetworkResultData<T>()
    data class DataError<out T>(val code: String, val errorMsg: String?) : NetworkResultData<T>()
    data class DataException<out T>(val exception: Throwable) : NetworkResultData<T>()
}

inline fun <T> NetworkResultData<T>.onSuccess(action: (T) -> Unit): NetworkResultData<T> {
    if (this is NetworkResultData.DataSuccess) action(result)
    return this
}

/**
 * Runs with the result on success, as onSuccess does.
 */
inline fun <T> NetworkResultData<T>.onSuccessShowMessage(action: (T) -> Unit): NetworkResultData<T> = onSuccess(action)

inline fun <T> NetworkResultData<T>.onError(action: (code: String, message: String?) -> Unit): NetworkResultData<T> {
    if (this is NetworkResultData.DataError) action(code, errorMsg)
    return this
}

inline fun <T> NetworkResultData<T>.onException(action: (Throwable) -> Unit): NetworkResultData<T> {
    if (this is NetworkResultData.DataException) action(exception)
    return this
}
