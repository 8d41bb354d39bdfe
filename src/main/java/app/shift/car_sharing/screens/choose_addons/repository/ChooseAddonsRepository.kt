/*
 * Fetches add-on lists and final totals and confirms STC payments and bookings by passing ride and
 * payment fields to API clients from BaseRepository. Every method except the final-total call sets
 * the shared loading flag to true before its request. Every method passes the raw response to
 * handleCoroutineResponse and returns that untyped result.
 */
package app.shift.car_sharing.screens.choose_addons.repository

import app.common.data.model.stc.ConfirmBookingRequest
import app.shift.car_sharing.general.repository.BaseRepository
import app.shift.car_sharing.screens.choose_addons.model.FinalTotalAddonsRequest
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo
import app.shift.car_sharing.screens.payment.model.stc.StcConfirmPaymentWithTokenRequest

class ChooseAddonsRepository : BaseRepository() {

    /**
     * Builds a query map from the ride and sends it through the tokenized client.
     */
    suspend fun getAddonsList(rideInfo: RideInfo?,accountCode: String?): Any? {
        isLoading().postValue(true)
        val queryMap: MutableMap<String, String?> = HashMap()
        // With a null rideInfo or location, Kotlin's nullable toString() stores the literal
        // "null", while the date entries below stay null.
        queryMap["pickup_location"] = rideInfo?.pickupLocation.toString()
        queryMap["pickup_date"] = rideInfo?.pickupTime
        queryMap["dropoff_location"] = rideInfo?.dropOffLocation.toString()
        queryMap["dropoff_date"] = rideInfo?.dropOffTime
        queryMap["car_type"] = rideInfo?.car?.type?.toString() ?: ""
        // The car type, model and account code fall back to an empty string.
        queryMap["car_model"] = rideInfo?.car?.model ?: ""
        queryMap["account_code"] = accountCode ?: ""

        val response = getTokenizedApiClient().getAddons("application/json", queryMap)

        return handleCoroutineResponse(response)
    }

    /**
     * Same ride fields as getAddonsList, but passed as separate arguments to the plain API
     * service, plus cardTokenId, which defaults to 0.
     */
    suspend fun getAddons(rideInfo: RideInfo?, accountCode:String?, cardTokenId: Int=0): Any? {
        isLoading().postValue(true)
        val response = getApiService().getAddons("application/json",
            rideInfo?.pickupLocation, rideInfo?.pickupTime, rideInfo?.dropOffLocation,
            rideInfo?.dropOffTime, rideInfo?.car?.type?.toString() ?: "", rideInfo?.car?.model ?: "", accountCode ?: "", cardTokenId)

        return handleCoroutineResponse(response)
    }
    /**
     * Uses the Apex service and leaves the loading flag untouched.
     */
    suspend fun getFinalTotalCalCulation(finalTotalAddonsRequest: FinalTotalAddonsRequest): Any? {
        val response = getApiServiceApex().getFinalTotalCalCulation(
            finalTotalAddonsRequest = finalTotalAddonsRequest)
        return handleCoroutineResponse(response)
    }

    suspend fun confirmStcPaymentWithToken(requestPayment: StcConfirmPaymentWithTokenRequest): Any? {
        isLoading().postValue(true)
        val response = getApiService().stcConfirmPaymentWithToken(
            "application/json",
            requestPayment.merchantReference,
            requestPayment.mobile,
            requestPayment.amount,
            requestPayment.stcConfirmToken
        )

        return handleCoroutineResponse(response)
    }

    suspend fun confirmBooking(request: ConfirmBookingRequest): Any? {
        isLoading().postValue(true)
        // The null sits in the slot between stcReferenceNumber and cardTokenId and is sent as is.
        val response = getApiService().confirmBooking(
            "application/json",
            request.seqNumber,
            request.merchantRef,
            request.paidAmount,
            request.totalCharge,
            request.cardType,
            request.cardNumber,
            request.stcReferenceNumber,
            null,
            request.cardTokenId
        )
        // The flag is cleared here, before handleCoroutineResponse runs, which the other methods
        // do not do.
        isLoading().postValue(false)
        return handleCoroutineResponse(response)
    }
}
