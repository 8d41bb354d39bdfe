// Stand-in for the NetworkResponseAdapter library (not served by any registry): only the members the app calls.
package com.haroldadmin.cnradapter

import java.io.IOException
import okhttp3.Headers

/** The outcome of a Retrofit call as a value: a body, an error body with its code, or a failure. */
sealed class NetworkResponse<out T, out U : Any> {
    data class Success<T>(val body: T, val headers: Headers? = null) : NetworkResponse<T, Nothing>()
    data class ServerError<U : Any>(val body: U?, val code: Int, val headers: Headers? = null) :
        NetworkResponse<Nothing, U>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    data class UnknownError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}
