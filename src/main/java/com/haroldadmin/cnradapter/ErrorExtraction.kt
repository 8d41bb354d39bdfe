/*
 * Maps failures thrown by a call into NetworkResponse values. extractNetworkResponse picks the
 * case by throwable type and hands HttpException to extractFromHttpException, which always builds
 * a ServerError. Unlike CoroutinesNetworkResponseAdapter, other throwables become UnknownError
 * instead of being rethrown.
 */
package com.haroldadmin.cnradapter

import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException

/**
 * Status code reported when an HttpException carries no response.
 */
const val UNKNOWN_ERROR_RESPONSE_CODE = 520

internal fun<S : Any, E : Any> HttpException.extractFromHttpException(
    errorConverter: Converter<ResponseBody, E>
) : NetworkResponse<S, E> {
    val code = response()?.code() ?: UNKNOWN_ERROR_RESPONSE_CODE
    val responseHeaders = response()?.headers()
    val errorBody = response()?.errorBody()

    // A 400 with an empty body yields ServerError(null, 400, headers); a converter exception
    // yields the same shape, and the exception is dropped.
    val convertedError: E? = if (errorBody == null || errorBody.contentLength() == 0L) {
        null
    } else {
        try {
            errorConverter.convert(errorBody)
        } catch (e: Exception) {
            return NetworkResponse.ServerError(null, code, responseHeaders)
        }
    }

    return NetworkResponse.ServerError(convertedError, code, responseHeaders)
}

internal fun<S : Any, E : Any> Throwable.extractNetworkResponse(
    errorConverter: Converter<ResponseBody, E>
) : NetworkResponse<S, E> = when (this) {
    is IOException -> NetworkResponse.NetworkError(this)
    is HttpException -> this.extractFromHttpException(errorConverter)
    else -> NetworkResponse.UnknownError(this)
}
