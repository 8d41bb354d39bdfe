/*
 * Adds fixed and per-user headers to every outgoing OkHttp request, then passes it down the chain.
 * On each call it reads the saved token and language from SharedPref and the position from the
 * location provider, so header values reflect whatever those hold when the request is sent.
 */
package app.common.data.network.interceptor

import app.common.core.location.CurrentLocationProvider
import app.common.data.pref.SharedPref
import okhttp3.Interceptor
import okhttp3.Response

class TokenChauffeurInterceptor(
    private val pref: SharedPref,
    private val locationProvider: CurrentLocationProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read once so that latitude and longitude come from the same location value.
        val location = locationProvider.bestKnownLocation


        val builder = request.newBuilder()
        // The bearer header is left out when there is no user or the token is null or empty.
        if (!pref.user?.token.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer ${pref.user?.token}")
        }

        // A null location sends latitude and longitude as empty strings instead of omitting those
        // headers.
        val newRequest = builder
            .addHeader("api-key", "YOUR_API_KEY")
            .addHeader("Content-Language", pref.language)
            .addHeader("Accept", "application/json")
            .addHeader("user-type", "customer")
            .addHeader("latitude", location?.latitude?.toString() ?: "")
            .addHeader("longitude", location?.longitude?.toString() ?: "")
            .build()

        return chain.proceed(newRequest)
    }
}
