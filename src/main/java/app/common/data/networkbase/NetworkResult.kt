package app.common.data.networkbase

/**
 * What a suspend API call returns when its service is built with
 * RetrofitHelper.createServiceWithCustomRetrofitAdapter: the body, an HTTP error, or a failure.
 */
sealed class NetworkResult<out T> {
    data class NetworkSuccess<out T>(val data: T) : NetworkResult<T>()

    /**
     * code is the HTTP status as text (e.g. "401"); message comes from the error body.
     */
    data class NetworkError(val code: String, val message: String?) : NetworkResult<Nothing>()

    data class NetworkException(val throwable: Throwable) : NetworkResult<Nothing>()
}
