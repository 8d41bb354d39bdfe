/*
 * Repository layer for PayFort token generation; it passes the device ID straight to the data
 * source.
 */
package app.common.data.domain.payfort

import retrofit2.Response

class PayFortRepo constructor(private val dataSrc: PayFortDataSrc) {

    suspend fun generateToken(device_id: String) : Response<PayfortResponse> =
        dataSrc.generateToken(device_id)
}
