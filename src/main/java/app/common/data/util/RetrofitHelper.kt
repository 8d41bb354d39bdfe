/*
 * Builds the data layer's Retrofit services, all with Gson conversion on a caller-given
 * OkHttpClient. The second factory also installs a call adapter that wraps each Call. Suspend
 * functions declared to return NetworkResult<T> then receive success, HTTP error or failure as a
 * value. NetworkResultCallAdapterFactory checks the declared return type, and NetworkResultCall
 * runs the real call and maps its response through result(). Each outcome, transport failures
 * included, is handed back inside a successful Retrofit Response.
 */
package app.common.data.util

import app.common.data.networkbase.NetworkResult
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Builds the Retrofit services of the data layer on the OkHttpClient that Koin hands in.
 */
object RetrofitHelper {

    /**
     * No NetworkResult adapter here, so calls keep Retrofit's default handling of HTTP errors and
     * failures.
     */
    fun <T> createService(serviceBaseUrl: String, okHttpClient: OkHttpClient, cls: Class<T>): T =
        builder(serviceBaseUrl, okHttpClient).build().create(cls)

    /**
     * Suspend functions of the service may return NetworkResult<T> instead of throwing.
     */
    fun <T> createServiceWithCustomRetrofitAdapter(serviceBaseUrl: String, okHttpClient: OkHttpClient, cls: Class<T>): T =
        builder(serviceBaseUrl, okHttpClient).addCallAdapterFactory(NetworkResultCallAdapterFactory()).build().create(cls)

    /**
     * Shared by both factories; each service creation builds a new Retrofit instance, and Retrofit
     * rejects a base URL that does not end in "/".
     */
    private fun builder(baseUrl: String, okHttpClient: OkHttpClient) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
}

/**
 * A suspend fun returning NetworkResult<T> reaches Retrofit as Call<NetworkResult<T>>.
 */
private class NetworkResultCallAdapterFactory : CallAdapter.Factory() {
    /**
     * Retrofit sees a suspend fun returning NetworkResult<User> as Call<NetworkResult<User>>;
     * returning null leaves every other return type to the default adapters.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        // For example, Call<List<String>> stops here and is handled by the default adapter.
        if (getRawType(resultType) != NetworkResult::class.java || resultType !is ParameterizedType) return null
        // The type Gson must parse, e.g. User for NetworkResult<User>.
        val bodyType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<NetworkResult<Any>>> {
            // Makes Retrofit convert the body as bodyType rather than as NetworkResult.
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<NetworkResult<Any>> = NetworkResultCall(call)
        }
    }
}

/**
 * Forwards to the delegate and maps its outcome; cancel, clone and timeout act on the delegate
 * too.
 */
private class NetworkResultCall<T : Any>(private val delegate: Call<T>) : Call<NetworkResult<T>> {

    override fun enqueue(callback: Callback<NetworkResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Reports the wrapper, not the delegate, so the awaiting caller sees the call it
                // made.
                callback.onResponse(this@NetworkResultCall, Response.success(result(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Network and conversion failures become a value through onResponse, so the
                // awaiting coroutine resumes instead of throwing.
                callback.onResponse(this@NetworkResultCall, Response.success(NetworkResult.NetworkException(t)))
            }
        })
    }

    /**
     * The blocking path catches what execute throws and maps it like onFailure.
     */
    override fun execute(): Response<NetworkResult<T>> = Response.success(
        try {
            result(delegate.execute())
        } catch (t: Throwable) {
            NetworkResult.NetworkException(t)
        }
    )

    private fun result(response: Response<T>): NetworkResult<T> {
        val body = response.body()
        return when {
            // Checked before the body, so a 401 gives NetworkError("401", message).
            !response.isSuccessful -> NetworkResult.NetworkError(response.code().toString(), errorMessage(response))
            // A 2xx with no body, such as 204, falls to the else branch as NetworkException.
            body != null -> NetworkResult.NetworkSuccess(body)
            else -> NetworkResult.NetworkException(IllegalStateException("API response Body is null!"))
        }
    }

    /**
     * Reads "message" from a JSON error body: {"message":"Invalid OTP"} gives "Invalid OTP". An
     * empty body, a non-object, or a null or missing field ends in the catch or a null result.
     * OkHttp lets the body be read only once.
     */
    private fun errorMessage(response: Response<T>): String? = try {
        JsonParser.parseString(response.errorBody()?.string().orEmpty()).asJsonObject.get("message")?.asString
    } catch (e: Exception) {
        null
    }

    /**
     * Clones the delegate, so the copy is a fresh, unexecuted call with the same mapping.
     */
    override fun clone(): Call<NetworkResult<T>> = NetworkResultCall(delegate.clone())
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
