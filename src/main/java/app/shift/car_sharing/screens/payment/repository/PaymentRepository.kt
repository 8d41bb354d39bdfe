/*
 * Wraps the car-sharing payment endpoints. Every call sends the application/json content type and
 * returns whatever handleCoroutineResponse yields. Several methods first reshape their inputs:
 * submitBooking and confirmBooking build string maps, the reschedule calls send a map directly or
 * with its values turned to text, and settlePayment unpacks a map into separate arguments.
 */
package app.shift.car_sharing.screens.payment.repository

import app.shift.car_sharing.general.repository.BaseRepository
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo
import app.shift.car_sharing.screens.payment.model.SubmitBookingInfo
import app.shift.car_sharing.shared.booking.PaymentInfo

/** Booking submission and confirmation, card tokens and saved cards; each call answers what handleCoroutineResponse gives. */
class PaymentRepository : BaseRepository() {

    /**
     * The device id may be null and is passed through unchanged.
     */
    suspend fun generateToken(deviceId: String?): Any? =
        handleCoroutineResponse(apiService.payFortGenerateToken("application/json", deviceId))

    suspend fun submitBooking(rideInfo: RideInfo?, merchantReference: String?, cardTokenId: Int?, finalTotal: String?, promoCode: String?): Any? {
        // Null ride fields become empty strings. Addons are joined by commas after null entries
        // and null codes are dropped, so addons with codes A, null and B give "A,B".
        val args = hashMapOf(
            "pickup_location" to rideInfo?.pickupLocation.orEmpty(),
            "pickup_date" to rideInfo?.pickupTime.orEmpty(),
            "dropoff_location" to rideInfo?.dropOffLocation.orEmpty(),
            "dropoff_date" to rideInfo?.dropOffTime.orEmpty(),
            "car_type" to rideInfo?.car?.type?.toString().orEmpty(),
            "car_model" to rideInfo?.car?.model.orEmpty(),
            "booking_type" to rideInfo?.bookingType.orEmpty(),
            "addons" to rideInfo?.addons.orEmpty().mapNotNull { it?.code }.joinToString(","),
            "merchant_reference" to merchantReference.orEmpty(),
            "total_charge" to finalTotal.orEmpty()
        )
        // Card token and promo code are added only when present, so a null leaves the key out
        // instead of sending it empty.
        cardTokenId?.let { args["card_token_id"] = it.toString() }
        promoCode?.let { args["promo_code"] = it }
        return handleCoroutineResponse(apiService.submitBooking("application/json", args))
    }

    suspend fun confirmBooking(successMap: Map<String, Any>?, submitBookingInfo: SubmitBookingInfo?): Any? {
        // A null success map becomes an empty map and a null seq number an empty string before
        // PaymentInfo.from reads them.
        val info = PaymentInfo.from(successMap.orEmpty(), submitBookingInfo?.merchantReference.orEmpty(), submitBookingInfo?.seqNumber?.toString().orEmpty())
        val args = with(info) {
            // Only paid_amount is converted with toString here; the other fields go in as
            // PaymentInfo holds them.
            mapOf(
                "seq_no" to seq_no, "paid_amount" to paid_amount.toString(), "total_charge" to total_charge,
                "merchant_ref" to merchant_ref, "card_type" to card_type, "card_no" to card_no, "auth_no" to auth_no,
                "card_token" to card_token, "card_holder_name" to card_holder_name, "customer_ip" to customer_ip,
                "card_expiry_date" to card_expiry_date
            )
        }
        return handleCoroutineResponse(apiService.confirmBooking("application/json", args))
    }

    /**
     * Unlike in submitBooking, null values stay in this map instead of being replaced.
     */
    suspend fun submitRescheduleBooking(bookingRef: String?, rideInfo: RideInfo?): Any? =
        handleCoroutineResponse(apiService.submitReschedule("application/json", mapOf(
            "booking_ref" to bookingRef,
            "pickup_location" to rideInfo?.pickupLocation,
            "pickup_date" to rideInfo?.pickupTime,
            "dropoff_location" to rideInfo?.dropOffLocation,
            "dropoff_date" to rideInfo?.dropOffTime
        )))

    /**
     * A null map is sent empty, and every value is sent as its toString text.
     */
    suspend fun confirmRescheduleBooking(requestMap: HashMap<String, Any>?): Any? =
        handleCoroutineResponse(apiService.rescheduleConfirmBooking("application/json",
            requestMap.orEmpty().mapValues { it.value.toString() }))

    /**
     * A paidAmount that is not a number is sent as null. payment_option, card_number,
     * stc_reference_number and token_name must be String or absent, because as String? throws for
     * any other type.
     */
    suspend fun settlePayment(requestMap: HashMap<String, Any>?, paidAmount: String?): Any? = with(requestMap.orEmpty()) {
        handleCoroutineResponse(apiService.settlePayment(
            "application/json", get("contract_no")?.toString(), get("booking_ref")?.toString(),
            get("merchant_reference")?.toString(), paidAmount?.toDoubleOrNull(), get("payment_option") as String?,
            get("card_number") as String?, get("stc_reference_number") as String?, get("token_name") as String?, null
        ))
    }

    suspend fun submitSettle(contractNumber: String?): Any? =
        handleCoroutineResponse(apiService.submitSettle("application/json", contractNumber))

    suspend fun getPaymentMethods(): Any? = handleCoroutineResponse(apiService.listPaymentMethods("application/json"))

    suspend fun addPaymentMethod(paymentMap: HashMap<String, String>): Any? =
        handleCoroutineResponse(apiService.addPaymentMethod("application/json", paymentMap))

    /**
     * Deactivation and setting the default both take the card token id as given, null included.
     */
    suspend fun deactivatePaymentMethod(cardTokenId: Int?): Any? =
        handleCoroutineResponse(apiService.deactivatePaymentMethod("application/json", cardTokenId))

    suspend fun setDefaultPaymentMethod(cardTokenId: Int?): Any? =
        handleCoroutineResponse(apiService.setDefaultPaymentMethod("application/json", cardTokenId))
}
