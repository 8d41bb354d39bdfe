/*
 * Wraps the three apiServiceApex TAMM calls in handleCoroutineResponse. generateTammOtp comes
 * first: the correlation id it returns is needed by issueTammAuthorization and openContractApex.
 * Issuing the authorization precedes opening the contract.
 */
package app.shift.car_sharing.screens.terms_conditions.repository

import app.shift.car_sharing.general.repository.BaseRepository
import app.shift.car_sharing.screens.terms_conditions.model.GenerateTammOtpBody
import app.shift.car_sharing.screens.terms_conditions.model.issueTammAuthBody
import app.shift.car_sharing.screens.unlock_car.OpenCarRequest

/** TAMM: a code sent to the driver, the driving authorization it confirms, then the contract opened with it. */
class TermsRepository : BaseRepository() {

    suspend fun generateTammOtp(bookingRef: String) =
        handleCoroutineResponse(apiServiceApex.generateTammOtp(GenerateTammOtpBody(bookingRef)))

    /**
     * A null response becomes "", so callers never get null. The fragment treats anything other
     * than a TammAuthResponse as an error message.
     */
    suspend fun issueTammAuthorization(authorizedMobileNo: Int, correlationId: String, bookingRef: String?): Any =
        handleCoroutineResponse(apiServiceApex.issueTammAuthorization(issueTammAuthBody(bookingRef, correlationId, authorizedMobileNo))) ?: ""

    /**
     * Passes true to handleCoroutineResponse, as ContractRepository does; the fragment accepts
     * only a Status from this call.
     */
    suspend fun openContractApex(authorizedMobileNo: Int, correlationId: String, bookingRef: String?, kilometres: Double): Any =
        handleCoroutineResponse(apiServiceApex.openContractApex(openCarRequest = OpenCarRequest(bookingRef, kilometres, correlationId, authorizedMobileNo)), true) ?: ""
}
