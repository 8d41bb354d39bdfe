/*
 * Holds the registration form and runs the three network calls behind it against dm.authRepo, each
 * inside the base class's request block. checkAccount reports success only when no existing
 * account comes back, sendOtp hands back the verificationId that the fragment writes into form,
 * and register sends that id with the rest of the form to create the account. Callbacks fire only
 * on a usable result; otherwise checkAccount sets showError and the other two skip their callback.
 */
package app.shift.chauffeur.screen.auth.register

import app.common.core.analytics.ChauffeurAnalytics.AdjustEventTokenChauffeur
import app.common.core.analytics.ChauffeurAnalytics.ChauffeurAnalytics
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.base.AnalyticsLoggerBase
import app.common.core.app.CoreApp
import app.common.data.DataManager
import app.common.data.model.auth.CheckAccountRequest
import app.common.data.model.auth.CreateAccountRequest
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.User
import app.common.data.model.auth.user.UserLoginResponse
import app.shift.chauffeur.domain.auth.UserType
import app.common.data.socket.appSocket
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.R
import timber.log.Timber

class RegisterViewModel(
    dataManager: DataManager
) : AppViewModel(dataManager) {

    val form =
        RegisterForm()

    /**
     * Always NEW here, and sent as its toString() form in the OTP request.
     */
    private val userType =
        UserType.NEW

    fun checkAccount(
        onSuccess: () -> Unit,
    ) {
        CheckAccountRequest(
            callingCode = form.countryCode.value,
            mobile = form.mobile.value,
            password = form.password.value,
            name = form.name.value,
            email = form.email.value,
        ).run {

            request {
                dm.authRepo.checkAccount(
                    this,
                ).apply {
                    // A null result means no matching account exists, which is the success case
                    // for registration; any returned account shows the "already existed" error
                    // instead.
                    this.result.run {
                        when (this) {
                            null -> onSuccess()
                            else -> showError.value =
                                CoreApp.string(R.string.account_already_existed)
                        }
                    }
                }
            }

        }
    }

    fun sendOtp(
        onSuccess: (Int) -> Unit,
    ) {
        SendOtpRequest(
            usertype = userType.toString(),
            country_code = form.countryCode.value,
            mobile = form.mobile.value,
            email = form.email.value,
            id = null,
        ).run {

            request {

                dm.authRepo.sendOTP(
                    this,
                ).apply {
                    this.run {
                        // If the response or its verificationId is null, onSuccess is not called
                        // and the caller gets no signal.
                        result?.verificationId?.run {
                            onSuccess(
                                this,
                            )
                        }
                    }
                }

            }
        }
    }


    fun register(
        onSuccess: (User) -> Unit,
    ) {
        CreateAccountRequest(
            callingCode = form.countryCode.value,
            referCode = form.referCode.value,
            mobile = form.mobile.value,
            deviceToken = dm.pref.firebaseToken,
            password = form.password.value,
            name = form.name.value,
            email = form.email.value,
            verificationId = form.verificationId.value,
        ).run {
            request {
                dm.authRepo.createAccount(
                    this,
                ).result?.run {
                    // The user is saved to preferences first, then the Register event and
                    // analytics user id are logged with account_code, the socket is authenticated,
                    // and only then does onSuccess run.
                    dm.pref.user = UserLoginResponse.from(this)
                    ChauffeurAnalytics.logChauffeurEvent(
                        adjustEvent = AdjustEventTokenChauffeur.Register,
                        firebaseEvent = AnalyticsEventBase.ChauffeurFireBaseEvent.Register,
                        value = this.account_code
                    )

                    AnalyticsLoggerBase.setUserId("${this.account_code}")

                    Timber.d("ChauffeurAnalytics$:: ${this.account_code} ")

                    appSocket.authenticate()

                    onSuccess(
                        this,
                    )
                }
            }
        }
    }

}
