/*
 * Runs the two STC Pay network steps through one StcRepository and reports back through callbacks.
 * authorizePayment must come first, because its StcAuthResponse carries the OTP reference and
 * payment reference that confirmPayment sends with the typed code. confirmPayment then chains a
 * second call, a booking confirm or an extension confirm, using the payment reference from the OTP
 * step. Failures go to setError as the result's string form, and each path clears loading itself.
 */
package app.shift.car_sharing.screens.stc_pay

import androidx.lifecycle.viewModelScope
import app.common.data.model.stc.ConfirmBookingRequest
import app.common.data.model.stc.ConfirmExtendBookingRequest
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.payment.model.stc.StcAuthRequest
import app.shift.car_sharing.screens.payment.model.stc.StcAuthResponse
import app.shift.car_sharing.screens.payment.model.stc.StcConfirmRequest
import app.shift.car_sharing.screens.payment.model.stc.StcConfirmResponse
import app.shift.car_sharing.shared.stc.ReBookingFlow
import app.shift.car_sharing.shared.stc.StcPaymentInfo
import kotlinx.coroutines.launch

/** STC Pay: authorize a payment (an OTP goes to the payer), confirm it with the OTP, then confirm what it paid for. */
class StcPayViewModel : BaseViewModel() {

    private val repository = StcRepository()

    init {
        // The view model adopts the repository's loading holder, so observers of this view model
        // see the loading state the repository sets during its calls.
        _isLoading = repository.isLoading
    }

    fun authorizePayment(request: StcAuthRequest, onSuccess: (StcAuthResponse) -> Unit) {
        viewModelScope.launch {
            // Only an StcAuthResponse counts as success; any other value reaches setError as its
            // toString().
            when (val result = repository.authorizeStc(request)) {
                is StcAuthResponse -> onSuccess(result)
                else -> setError(result.toString())
            }
            // Runs after both branches, so the spinner stops on failure too.
            setLoading(false)
        }
    }

    /** Confirms the OTP, then the booking or extension the payment is for; onDone gets the confirm call's result. */
    fun confirmPayment(otp: String, auth: StcAuthResponse?, info: StcPaymentInfo?, onDone: (Any) -> Unit) {
        viewModelScope.launch {
            // A null auth sends null for both references; the code is sent exactly as typed.
            val confirmed = repository.confirmStcPayment(StcConfirmRequest(auth?.otpReference, otp, auth?.stcPaymentReference))
            // Returning here means a rejected OTP never reaches a booking confirm. Loading must be
            // cleared first, because the return skips the setLoading call further down.
            if (confirmed !is StcConfirmResponse) {
                setError(confirmed.toString())
                setLoading(false)
                return@launch
            }
            // Only Extend takes the extension path; a null info or NewBooking confirms a booking.
            // The payment reference sent is the one from the confirm response, not from the
            // authorization.
            val result = when (info?.stcPaymentFlow) {
                // The extension request carries the booking's current dropoff_date from the
                // session's payment info, alongside the sequence number, merchant reference and
                // amount.
                ReBookingFlow.Extend -> repository.confirmExtendBooking(ConfirmExtendBookingRequest(
                    info.seqNumber, info.booking?.dropoff_date, info.merchantReference, info.amount, "STC", null,
                    confirmed.stcPaymentReference, null, null
                ))
                else -> repository.confirmBooking(ConfirmBookingRequest(
                    info?.seqNumber, info?.merchantReference, info?.amount, info?.amount, "STC", null,
                    confirmed.stcPaymentReference, null, null
                ))
            }
            setLoading(false)
            // A null or String result is shown as an error, so a null result displays as "null".
            // Anything else goes to onDone uncast; the fragment casts it to AppResponse or
            // Booking.
            if (result == null || result is String) setError(result.toString()) else onDone(result)
        }
    }
}
