/*
 * Declares the Retrofit call that asks the server to generate a PayFort SDK token for one device
 * ID.
 */
package app.common.data.domain.payfort

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PayFortApiService {

    /**
     * Returns the raw Retrofit Response, so callers must check the status and body themselves.
     */
    @POST("payments/token/generate")
    @FormUrlEncoded
    suspend fun generateToken(@Field("device_id") device_id: String): Response<PayfortResponse>

}
