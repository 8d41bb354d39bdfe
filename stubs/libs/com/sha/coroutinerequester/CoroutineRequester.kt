// Stand-in for the CoroutineRequester library (not served by any registry): only the members the app calls.
package com.sha.coroutinerequester

import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Runs a suspend block and hands its loading state and failures to [presentable]. An HTTP error
 * body is read as [errorContract], whose errorMessage() is shown.
 */
class CoroutineRequester private constructor(
    private val errorContract: Class<*>,
    private val presentable: Presentable
) {

    suspend fun request(options: RequestOptions = RequestOptions(), response: suspend () -> Unit) {
        if (options.showLoading) presentable.showLoading()
        try {
            response()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handle(e)
        } finally {
            if (options.showLoading) presentable.hideLoading()
        }
    }

    private fun handle(throwable: Throwable) {
        when (throwable) {
            is HttpException -> try {
                val body = throwable.response()?.errorBody()?.string()
                val error = Gson().fromJson(body, errorContract)
                presentable.showError(errorContract.getMethod("errorMessage").invoke(error) as String)
            } catch (e: Exception) {
                presentable.onHandleErrorFailed(throwable)
            }
            is IOException -> presentable.showError("Network error, please check your connection")
            else -> presentable.showError(throwable.message ?: throwable.toString())
        }
    }

    companion object {
        fun create(errorContract: Class<*>, presentable: Presentable) =
            CoroutineRequester(errorContract, presentable)
    }
}
