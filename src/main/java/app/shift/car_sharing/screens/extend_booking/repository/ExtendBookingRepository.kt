/*
 * Wraps three tokenized API calls for extending a booking: checking a new drop-off date,
 * confirming the extension with payment details, and fetching the booking again. Each call's
 * NetworkResponse becomes an untyped Any? result for the view model to narrow. Only the
 * confirmation logs network failures to booking analytics itself.
 */
package app.shift.car_sharing.screens.extend_booking.repository

import app.shift.car_sharing.general.repository.BaseRepository
import app.shift.car_sharing.general.rest_client.ApiInterface
import app.shift.car_sharing.shared.analytics.logger.BookingAnalyticsLogger

import com.haroldadmin.cnradapter.NetworkResponse

import java.util.HashMap

class ExtendBookingRepository: BaseRepository() {

    suspend fun validateExtendBooking(bookingRef: String, dropOffDate: String): Any? {
        val response = tokenizedApiClient.checkExtendBooking("application/json",
                hashMapOf(
                        "booking_ref" to bookingRef,
                        "dropoff_date" to dropOffDate
        ))
        return handleCoroutineResponse(response, false)
    }


    suspend fun confirmExtendBooking(extendBookingMap: HashMap<String, Any>?): Any? {
        val params = HashMap<String, String?>()
        if (extendBookingMap != null) {
            // A key missing from the map is sent as the text "null", because toString is called on
            // the null value.
            params["seq_no"] = extendBookingMap["seq_no"].toString()
            params["dropoff_date"] = extendBookingMap["dropoff_date"].toString()
            // The same merchant_reference value is sent under both merchant_ref and
            // merchant_reference.
            params["merchant_ref"] = extendBookingMap["merchant_reference"].toString()
            params["merchant_reference"] = extendBookingMap["merchant_reference"].toString()

            if (extendBookingMap.containsKey("amount")) {
                // Converts the amount through Double, so 50 or "50" is sent as "50.0". A
                // non-numeric value throws NumberFormatException.
                params["paid_amount"] = extendBookingMap["amount"].toString().toDouble().toString()
                // These casts throw ClassCastException if a value is present but is not a String.
                // A missing key stores a null value.
                params["card_type"] = extendBookingMap["payment_option"] as String?
                params["card_no"] = extendBookingMap["card_number"] as String?
                params["auth_no"] = extendBookingMap["authorization_code"] as String?
                params["card_token"] = extendBookingMap["token_name"] as String?
                val cardHolderName = extendBookingMap["card_holder_name"] as String?
                if (cardHolderName != null) {
                    // Unlike the other card fields, the holder name is added only when it is
                    // present.
                    params["card_holder_name"] = cardHolderName
                }
                params["customer_ip"] = extendBookingMap["customer_ip"] as String?
                params["card_expiry_date"] = extendBookingMap["expiry_date"].toString()
            }

        }

        val response = tokenizedApiClient.confirmExtendBooking("application/json",params)
        return when(response) {

            is NetworkResponse.Success -> response.body

            is  NetworkResponse.NetworkError -> {
                // Network failures are logged here and returned as the error object. The view
                // model matches it as neither AppResponse nor String, so it returns null without
                // calling setError.
                BookingAnalyticsLogger.extendBookingFailure(response.error.toString())
                return response.error
            }

            else -> handleCoroutineResponse(response, false)
        }
    }


    suspend fun getBooking(bookingRef:String): Any? {
        val response = tokenizedApiClient.getSingleBooking("application/json",bookingRef)
        return handleCoroutineResponse(response)
    }


}
