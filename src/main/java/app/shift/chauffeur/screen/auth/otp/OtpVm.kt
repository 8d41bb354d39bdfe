/*
 * Keeps the entered OTP code and sends the verification request, calls the success callback, and
 * logs an analytics event when the flow is registration.
 */
package app.shift.chauffeur.screen.auth.otp

import app.common.core.analytics.ChauffeurAnalytics.AdjustEventTokenChauffeur
import app.common.core.analytics.ChauffeurAnalytics.ChauffeurAnalytics
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.data.DataManager
import app.common.data.model.auth.User
import app.common.data.model.auth.VerifyOtpRequest
import app.common.presentation.mvvm.vm.AppViewModel

class OtpVm(dataManager: DataManager) : AppViewModel(dataManager) {
    /**
     * Starts empty, and verify does not read it, so callers put the code into the request
     * themselves.
     */
    var otpCode = ""

    fun verify(fragmentType: FragmentType = FragmentType.Login, otpVerifyRequest: VerifyOtpRequest, onSuccess: () -> Unit) {
        request {
            val response = dm.authRepo.verifyOTP(otpVerifyRequest)
            // Runs only after verifyOTP returns and before the analytics log, so the callback
            // fires for every flow type.
            onSuccess()
            if(fragmentType == FragmentType.Register) {
                // The account code is read from the result as a User, and a null result logs an
                // empty string.
                ChauffeurAnalytics.logChauffeurEvent(
                    AdjustEventTokenChauffeur.RegisterVerification,
                    AnalyticsEventBase.ChauffeurFireBaseEvent.RegisterVerification,
                    (response.result as User?)?.account_code.orEmpty()
                )
            }
        }
    }
}
