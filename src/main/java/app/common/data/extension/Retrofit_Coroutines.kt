/*
 * Turns Retrofit's callback-based Call into a suspend function: the call is enqueued, and the
 * coroutine resumes with the body on success or throws otherwise. Error bodies are parsed with
 * Gson into ApiErrorContract to build the exception message, and transport failures are rethrown
 * and also reported.
 */
package app.common.data.extension

import app.common.core.util.reportAndPrint
import app.common.data.model.ApiErrorContract
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Call.call() in the form call(api.x(...)).
 */
@JvmName("callOf")
suspend fun <T : Any> call(call: Call<T>): T = call.call()

suspend fun <T : Any> Call<T>.call(): T = suspendCoroutine { cont ->
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (response.isSuccessful) {
                // A successful status with no body throws instead of resuming with null, which
                // keeps T non-null.
                if (body != null) cont.resume(body)
                else cont.resumeWithException(IllegalStateException("API response Body is null!"))
            } else {
                handleFailure(response)
            }
        }

        private fun handleFailure(response: Response<T>) {
            val error = response.errorBody()?.string()
            if (error != null) {
                try {
                    val e = Gson().fromJson<ApiErrorContract>(error, ApiErrorContract::class.java)
                    // For status_code "401" the code is appended to the message, so "Expired"
                    // becomes "Expired401".
                    if (e.status_code == "401") {

                        cont.resumeWithException(IllegalStateException("" + e.errorMessage() + e.status_code))
                    } else {
                        cont.resumeWithException(IllegalStateException(e.errorMessage()))
                    }
                } catch (e: Exception) {
                    // If the error JSON cannot be parsed, the coroutine resumes with the parser's
                    // message instead.
                    cont.resumeWithException(IllegalStateException(e.message))
                }
            } else cont.resumeWithException(IllegalStateException("API Error is null!"))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // The coroutine resumes with the original throwable before that throwable is reported.
            cont.resumeWithException(t)
            t.reportAndPrint()
        }
    })
}
