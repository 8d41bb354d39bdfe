/*
 * Builds query maps for two tokenizedApiClient calls about adding a booking driver, and passes
 * each response to handleCoroutineResponse. addDriver copies fields from a payment result map
 * under renamed keys and asks for the result as a status.
 */
package app.shift.car_sharing.screens.add_driver.repository

import app.shift.car_sharing.general.repository.BaseRepository

class AddDriverRepository : BaseRepository() {

    suspend fun checkDriver(driverId: String, countryCode: String?,
                            mobileWithoutCode: String?,
                            bookingRef: String? = null
    ): Any? {
        // Optional values are put only when non-null, so a missing phone part or booking reference
        // is left out of the request.
        val queryMap = hashMapOf<String, String>().apply {
            put("driver_id", driverId)
            countryCode?.let { put("calling_code", it) }
            mobileWithoutCode?.let { put("mobile", it) }
            bookingRef?.let { put("booking_ref", it) }
        }

        return handleCoroutineResponse(
            tokenizedApiClient.checkAddDriver(
                "application/json",
                queryMap
            )
        )
    }


    suspend fun addDriver(paymentMap: HashMap<String, Any>?): Any? {
        val queryMap = hashMapOf<String, String?>().apply {
            // A null paymentMap sends an empty map; otherwise a key absent from it is sent as the
            // text "null", since toString on null gives that.
            paymentMap?.let { paymentResponse->
                put("driver_id", paymentResponse["driver_id"].toString() )
                put("booking_ref", paymentResponse["booking_ref"].toString() )
                put("merchant_ref", paymentResponse["merchant_reference"].toString() )
                // The same merchant reference is sent under both merchant_ref and
                // merchant_reference.
                put("merchant_reference", paymentResponse["merchant_reference"].toString() )
                val txt = "TAGPAYMENT " + " P" + "1" + "$" + paymentResponse["amount"]
                println(txt)
                // Card and payment fields are added only when the payment result has an amount.
                if (paymentResponse.containsKey("amount")){
                    // amount arrives in minor units
                    val txt = "TAGPAYMENT " + "$" + paymentResponse["amount"].toString().toDouble() / 100
                    println(txt)
                    // The amount is sent unscaled, so 1500 becomes "1500.0"; only the log line
                    // above divides it by 100.
                    put("paid_amount", paymentResponse["amount"].toString().toDouble().toString() )
                    put("card_type", paymentResponse["payment_option"] as String?)
                    put("card_no", paymentResponse["card_number"] as String?)
                    put("auth_no", paymentResponse["authorization_code"] as String?)
                    put("card_token", paymentResponse["token_name"] as String?)
                    (paymentResponse["card_holder_name"] as String?)?.let {
                        put("card_holder_name", it)
                    }
                    put("customer_ip", paymentResponse["customer_ip"] as String?)
                    put("card_expiry_date", paymentResponse["expiry_date"].toString() )
                }
            }
        }


        return handleCoroutineResponse(
            getAsStatus = true,
            response = tokenizedApiClient.addBookingDriver(
                "application/json",
                queryMap
            )
        )
    }
}
