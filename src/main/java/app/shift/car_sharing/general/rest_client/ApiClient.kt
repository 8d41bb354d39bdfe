/*
 * Builds one Retrofit client for each base host. Each client's OkHttp client adds the signed-in
 * user's bearer token and the saved language to every request. getInstance returns a single shared
 * ApiClient, and each Retrofit client is built the first time its getter is called. Calls return
 * NetworkResponse, and bodies are parsed with Gson.
 */
package app.shift.car_sharing.general.rest_client

import app.common.data.di.okHttpClient
import app.shift.car_sharing.general.AppPreferences
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit clients of the two car-sharing hosts. Each request carries the signed-in user's
 * token and the app's language; the shift.backend setting applies as for the other clients.
 */
class ApiClient private constructor() {

    private val tokenInterceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        val preferences = AppPreferences.appPreferences
        // The header is left out when preferences are not initialised, no user is stored, or the
        // token is empty. The user is read again on each request, so a new sign-in applies at
        // once.
        preferences?.getUser()?.token?.takeIf { it.isNotEmpty() }?.let { builder.header("Authorization", "Bearer $it") }
        preferences?.language?.let { builder.header("Accept-Language", it) }
        chain.proceed(builder.build())
    }

    private val tokenized by lazy { retrofit(BASE_URL) }
    private val tokenizedApex by lazy { retrofit(BASE_URL_APEX) }

    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient(tokenInterceptor))
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun getTokenizedClient(): Retrofit = tokenized

    fun getTokenizedClientApex(): Retrofit = tokenizedApex

    companion object {
        private const val BASE_URL = "https://api.service.example/v4/api/"
        private const val BASE_URL_APEX = "https://api-cs.example/v4/api/"

        private val client by lazy { ApiClient() }

        fun getInstance(): ApiClient? = client
    }
}
