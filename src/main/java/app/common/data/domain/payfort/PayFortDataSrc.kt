/*
 * Forwards the token-generation request to PayFortApiService. It does not unwrap or inspect the
 * Response.
 */
package app.common.data.domain.payfort

import retrofit2.Response

class PayFortDataSrc(
    val apiService: PayFortApiService
) {

    suspend fun generateToken(device_id: String) : Response<PayfortResponse> =
        apiService.generateToken(device_id)
}
