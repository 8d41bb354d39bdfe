/*
 * Wraps network calls for repositories. It builds two API services from ApiClient's tokenized
 * clients at construction and turns each NetworkResponse into a single plain value, either by
 * emitting it from a flow or by returning it from a suspend call. Success results come out as data
 * or messages. Failures come out as strings, and unauthorized server errors carry a "$401_"
 * prefix. Both handlers set isLoading to true before they decide on a result and set it back to
 * false afterwards.
 */
package app.shift.car_sharing.general.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.shift.car_sharing.general.model.AppResponse
import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.general.rest_client.ApiClient
import app.shift.car_sharing.general.rest_client.ApiInterface
import app.shift.car_sharing.screens.login.model.HasMessage
import com.haroldadmin.cnradapter.NetworkResponse
import com.dravedor.shift.general.model.ErrorResponse
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber

open class BaseRepository {

    /**
     * Posted from the response handlers, so observers can show progress while a response is being
     * turned into a value.
     */
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    open val error = MutableLiveData<String>()

    @JvmField
    protected var apiService: ApiInterface
    @JvmField
    protected var apiServiceApex: ApiInterface

    fun isLoading() = isLoading

    fun getApiService() = apiService

    fun getApiServiceApex() = apiServiceApex

    init {
        // The `!!` makes construction throw NullPointerException if ApiClient.getInstance() or its
        // tokenized client is null, so no repository can exist without a configured client.
        apiService = ApiClient.getInstance()?.getTokenizedClient()!!.create(ApiInterface::class.java)
        apiServiceApex = ApiClient.getInstance()?.getTokenizedClientApex()!!.create(ApiInterface::class.java)

    }

    /**
     * Every read calls getTokenizedApiClient, which calls create again instead of reusing
     * apiService, and it goes through any subclass override.
     */
    protected val tokenizedApiClient: ApiInterface
        @JvmName("tokenizedApiClient") get() = getTokenizedApiClient()

    open fun getTokenizedApiClient(): ApiInterface
            = ApiClient.getInstance()?.getTokenizedClient()!!.create(ApiInterface::class.java)

    open fun getTokenizedApiClientWithApex(): ApiInterface
            = ApiClient.getInstance()?.getTokenizedClientApex()!!.create(ApiInterface::class.java)

    /**
     * The flow is cold, so nothing runs until it is collected. It then emits exactly one value:
     * the result, or the message when the code is 200 with a null result or when the body code is
     * not 200. After that it runs block and clears isLoading.
     */
    fun <T >handleResponse(response: NetworkResponse<AppResponse<T>, ErrorResponse>, block: () -> Unit={}) = flow {
        isLoading.postValue(true)

        when (response) {
            is NetworkResponse.Success -> {
                val result = response.body.result
                Log.d("TAG", " handleResponse: ")
                if (response.body.code == HttpURLConnection.HTTP_OK) {
                    if (result == null) {
                        emit(response.body.message)
                    } else {
                        emit(result)
                    }
                } else {
                    emit(response.body.message)
                }
            }
            is NetworkResponse.ServerError -> {
                // Unauthorized responses are marked with a "$401_" prefix
                val errorCode = if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    "\$401_"
                } else {
                    ""
                }
                // For example, a 401 whose body message is "expired" emits "$401_expired". If the
                // body is null, string concatenation yields "$401_null".
                emit(errorCode + response.body?.message)
            }
            is NetworkResponse.NetworkError -> emit(response.error.message ?: response.error.toString())
            is NetworkResponse.UnknownError -> emit(response.error.localizedMessage ?: response.error.message)
        }
        block()
        isLoading.postValue(false)
    }


    /**
     * Runs on Dispatchers.IO. Callers must check the runtime type: it may return a Status, an
     * "_empty_"-prefixed message, the full AppResponse, the result, or an error string.
     */
    suspend fun <T >handleCoroutineResponse(response: NetworkResponse<AppResponse<T>, ErrorResponse>, getAsStatus: Boolean = false, returnBaseResponse: Boolean = false) :Any? = withContext(Dispatchers.IO) {
        isLoading.postValue(true)

        try {
        when (response) {
            is NetworkResponse.Success -> {
                if (response.body.code == HttpURLConnection.HTTP_OK) {
                    Timber.d("sendOTPApex9 "+((response.body.result ))+" ")

                    if (response.body.result == null) {
                        // For a 200 with no result, getAsStatus chooses between a Status of
                        // ("200", message) and "_empty_" plus the message, so callers can tell it
                        // apart from an error string.
                        return@withContext if (getAsStatus) {
                            Status(response.body.code.toString(),response.body.message)
                        } else
                            "_empty_" + response.body.message
                    } else {
                        Timber.d("sendOTPApex88 "+((response.body.result ))+" ")
                        // Copies the wrapper's message onto results that implement HasMessage, so
                        // callers that receive only the result still see the server message.
                        if (response.body.result is HasMessage) {
                            (response.body.result as HasMessage).theMessage =
                                response.body.message
                        }
                        Timber.d("sendOTPApex99 "+((response.body.result  is HasMessage))+" ")

                        // With returnBaseResponse set, the caller gets the whole AppResponse,
                        // including code and message, rather than just the result.
                        return@withContext if (returnBaseResponse) response.body else response.body.result
                    }
                } else
                    return@withContext response.body.message
            }
            is NetworkResponse.ServerError -> {
                // Unauthorized responses are marked with a "$401_" prefix
                val errorCode = if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    "\$401_"
                } else {
                    ""
                }
                return@withContext errorCode + response.body?.message
            }
            is NetworkResponse.NetworkError -> {
                return@withContext response.error.message ?: response.error.toString()
            }
            is NetworkResponse.UnknownError -> {
                // Both localizedMessage and message can be null, so null may be returned here.
                return@withContext response.error.localizedMessage ?: response.error.message
            }
        }
        } finally {
            // Runs in finally, so isLoading is cleared even when a branch throws or the coroutine
            // is cancelled.
            isLoading.postValue(false)
        }

    }
}
