package app.shift.chauffeur.screen.auth.otp

import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.ui.frag.AppFragment
import app.shift.chauffeur.domain.auth.CredentialType

import org.koin.androidx.viewmodel.ext.android.viewModel

class OtpFragment(args: Args) : AppFragment<OtpVm, OtpScreen.ROUTE>() {
    override val vm: OtpVm by viewModel()
    /**
     * The screen is built once, when the fragment is constructed, so these args are fixed for this
     * instance.
     */
    override val screen: OtpScreen = OtpScreen(this, args)

    override fun navigate(to: OtpScreen.ROUTE) {}

    /**
     * onResend receives a callback to run with the new verification id once the resend finishes.
     * The flow defaults to Login by phone.
     */
    data class Args(
        val fragmentType: FragmentType = FragmentType.Login,
        val countryCode: String,
        val phone: String,
        val email: String,
        val verificationId: String,
        val credentialType: CredentialType = CredentialType.Phone,
        val onResend: (((Int) -> Unit) -> Unit),
    )
}
