/*
 * Adapts a Retrofit Call into a Deferred that completes with a NetworkResponse instead of throwing
 * for expected failures. adapt enqueues the call: a non-null body becomes Success, and a null body
 * becomes ServerError with the HTTP code. An IOException becomes NetworkError, and an
 * HttpException becomes ServerError with its error body converted when possible. Any other
 * throwable completes the Deferred exceptionally, and cancelling the Deferred cancels the call.
 */
package com.haroldadmin.cnradapter

import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

@Suppress("SuspendFunctionOnCoroutineScope", "DeprecatedCallableAddReplaceWith")
@Deprecated(
    message = "This class should not be used anymore. Pick DeferredNetworkResponseAdapter or NetworkResponseAdapter based on your needs",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith(
        expression = "DeferredNetworkResponseAdapter",
        imports = ["com.haroldadmin.cnradapter.DeferredNetworkResponseAdapter"]
    )
)
/**
 * successBodyType is returned to Retrofit to choose the body converter; errorConverter is used
 * only for HttpException failures.
 */
class CoroutinesNetworkResponseAdapter<T, U : Any> internal constructor(
    private val successBodyType: Type,
    private val errorConverter: Converter<ResponseBody, U>
) : CallAdapter<T, Deferred<NetworkResponse<T, U>>> {

    override fun responseType() = successBodyType

    override fun adapt(call: Call<T>): Deferred<NetworkResponse<T, U>> {

        val deferred = CompletableDeferred<NetworkResponse<T, U>>()
        // Cancel the underlying call when the deferred is cancelled
        deferred.invokeOnCompletion {
            // isCancelled separates cancellation from normal completion, so completing with a
            // result never cancels the call.
            if (deferred.isCancelled) {
                call.cancel()
            }
        }

        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {

                val responseHeaders = response.headers()
                val code = response.code()
                val body = response.body()

                // Retrofit leaves body() null for non-2xx responses, so they land here with no
                // converted error body; for example, a 404 completes as ServerError(null, 404,
                // headers).
                if (body != null) {
                    deferred.complete(NetworkResponse.Success(body, responseHeaders))
                } else {
                    deferred.complete(NetworkResponse.ServerError(null, code, responseHeaders))
                }
            }

            override fun onFailure(call: Call<T>, throwable: Throwable) {
                when (throwable) {
                    is IOException -> deferred.complete(NetworkResponse.NetworkError(throwable))
                    is HttpException -> {

                        // With no response attached, the code falls back to
                        // UNKNOWN_ERROR_RESPONSE_CODE and the headers and error body stay null.
                        val code = throwable.response()?.code()
                            ?: UNKNOWN_ERROR_RESPONSE_CODE
                        val headers = throwable.response()?.headers()
                        val errorBody = throwable.response()?.errorBody()

                        // An absent or zero-length body skips conversion; an unknown length of -1
                        // still goes to the converter.
                        val convertedBody = if (errorBody == null || errorBody.contentLength() == 0L) {
                            null
                        } else {
                            try {
                                errorConverter.convert(errorBody)
                            } catch (e: Exception) {
                                deferred.complete(NetworkResponse.ServerError(null, code, headers))
                                // Leaves onFailure right after completing, so the later complete
                                // call is not reached.
                                return
                            }
                        }

                        deferred.complete(NetworkResponse.ServerError(convertedBody, code, headers))
                    }
                    else -> {
                        // Such throwables reach the caller as an exception from await rather than
                        // as a NetworkResponse.
                        deferred.completeExceptionally(throwable)
                    }
                }
            }
        })

        return deferred
    }
}
