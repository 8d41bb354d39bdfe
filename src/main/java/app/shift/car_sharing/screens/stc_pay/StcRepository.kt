/*
 * Sends STC Pay and booking-payment calls to the backend and returns their results as untyped
 * values. Each suspend method unpacks one request model inside `with` and passes its fields to a
 * client endpoint along with an "application/json" content type. Most methods return whatever the
 * inherited handleCoroutineResponse yields; extension booking inspects its response itself first.
 * The three STC methods and confirmBooking share the inherited isLoading flag by posting true
 * before their call.
 */
package app.shift.car_sharing.screens.stc_pay

import app.common.data.model.stc.ConfirmAddDriverRequest
import app.common.data.model.stc.ConfirmBookingRequest
import app.common.data.model.stc.ConfirmExtendBookingRequest
import app.common.data.model.stc.ConfirmRescheduleBookingRequest
import app.common.data.model.stc.SettleContractRequest
import app.shift.car_sharing.general.repository.BaseRepository
import app.shift.car_sharing.screens.payment.model.stc.StcAddAccountRequest
import app.shift.car_sharing.screens.payment.model.stc.StcAuthRequest
import app.shift.car_sharing.screens.payment.model.stc.StcConfirmRequest
import app.shift.car_sharing.shared.analytics.logger.BookingAnalyticsLogger
import com.haroldadmin.cnradapter.NetworkResponse

class StcRepository : BaseRepository() {

    /**
     * Posts loading as true before the request, and this method never posts false itself, so the
     * flag stays true after it returns.
     */
    suspend fun authorizeStc(request: StcAuthRequest): Any? {
        isLoading.postValue(true)
        with(request) {
            return handleCoroutineResponse(
                apiService.stcAuthorizePayment(
                    "application/json", merchantReference, mobile, amount
                )
            )
        }
    }

    suspend fun confirmStcPayment(request: StcConfirmRequest): Any? {
        isLoading.postValue(true)
        with(request) {
            return handleCoroutineResponse(
                apiService.stcConfirmPayment("application/json", otpRef, otpValue, stcRef)
            )
        }
    }

    suspend fun addStcAccount(request: StcAddAccountRequest): Any? {
        isLoading.postValue(true)
        with(request) {
            return handleCoroutineResponse(
                apiService.addStcAccount("application/json", mobile, stcConfirmToken)
            )
        }
    }

    /**
     * Unlike the STC methods, the response is held in a local first, so loading is posted false
     * before handleCoroutineResponse processes it.
     */
    suspend fun confirmBooking(request: ConfirmBookingRequest): Any? {
        isLoading.postValue(true)
        with(request) {
            val response = apiService.confirmBooking(
                "application/json",
                seqNumber,
                merchantRef,
                paidAmount,
                totalCharge,
                cardType,
                cardNumber,
                stcReferenceNumber,
                cardToken,
                cardTokenId
            )
            isLoading.postValue(false)
            return handleCoroutineResponse(response)
        }

    }

    /**
     * Goes through the tokenized client and never touches isLoading. A Success returns its body
     * directly, and a NetworkError is logged to booking analytics and returned as the error
     * object. Neither path reaches handleCoroutineResponse.
     */
    suspend fun confirmExtendBooking(request: ConfirmExtendBookingRequest): Any? {
        with(request) {
            val response = tokenizedApiClient.confirmExtendBooking(
                "application/json",
                seqNumber,
                dropoffDate,
                merchantReference,
                paidAmount,
                cardType,
                cardNumber,
                stcReferenceNumber,
                cardToken,
                cardTokenId
            )

            return if (response is NetworkResponse.Success) {
                response.body
            } else if (response is NetworkResponse.NetworkError) {
                BookingAnalyticsLogger.extendBookingFailure(response.error.toString())
                response.error
            } else {
                // Any other response kind falls through to the shared handler with false as its
                // second argument, whereas addDriver passes true.
                handleCoroutineResponse(response, false)
            }

        }
    }

    /**
     * Also uses the tokenized client without posting loading, and every response goes to the
     * shared handler with true.
     */
    suspend fun addDriver(request: ConfirmAddDriverRequest): Any? {
        with(request) {
            val response = tokenizedApiClient.addBookingDriver(
                "application/json",
                driverId,
                bookingRef,
                merchantReference,
                paidAmount,
                cardType,
                cardNumber,
                stcReferenceNumber,
                cardToken,
                cardTokenId
            )

            return handleCoroutineResponse(response, true)

        }
    }

    /**
     * Uses apiService like the STC calls but leaves isLoading unchanged. Settlement is keyed by
     * contract number and booking reference and forwards the same card and STC reference fields as
     * the booking methods.
     */
    suspend fun settlePayment(request: SettleContractRequest): Any? {
        with(request) {
            return handleCoroutineResponse(
                apiService.settlePayment(
                    "application/json",
                    contractNumber,
                    bookingRef,
                    merchantReference,
                    paidAmount,
                    cardType,
                    cardNumber,
                    stcReferenceNumber,
                    cardToken,
                    cardTokenId
                )
            )
        }
    }

    /**
     * Rescheduling is keyed by booking reference and sequence number, likewise leaves loading
     * untouched, and returns the shared handler's result unchanged.
     */
    suspend fun confirmRescheduleBooking(request: ConfirmRescheduleBookingRequest): Any? {
        with(request) {
            return handleCoroutineResponse(
                apiService.rescheduleConfirmBooking(
                    "application/json",
                    bookingRef,
                    seqNumber,
                    merchantReference,
                    paidAmount,
                    cardType,
                    cardNumber,
                    stcReferenceNumber,
                    cardToken,
                    cardTokenId
                )
            )
        }
    }

}
