/*
 * Drives the forgot-password flow by stacking screens through AppNavigator. Route Otp opens
 * OtpFragment with the view model's country code, mobile and verification id. It also gives
 * OtpFragment a lambda that sends an OTP through the view model. When OtpFragment posts its
 * result, this fragment adds NewPwdFragment with the same values, so the view model must still
 * hold them.
 */
package app.shift.chauffeur.screen.auth.forget_pwd

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.ui.frag.AppFragment
import app.shift.chauffeur.screen.auth.new_pwd.NewPwdFragment
import app.shift.chauffeur.screen.auth.otp.FragmentType
import app.shift.chauffeur.screen.auth.otp.OtpFragment
import app.shift.chauffeur.screen.auth.otp.OtpFragmentResultKey
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Forgot password: the mobile gets an OTP, and once it is verified the new password is set.
 */
class ForgetPwdFragment : AppFragment<ForgetPwdViewModel, ForgetPwdScreen.Route>() {

    /**
     * Supplied by Koin.
     */
    override val vm: ForgetPwdViewModel by viewModel()

    override val screen = ForgetPwdScreen(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result comes before the OTP screen closes: the new password screen opens once it has.
        setFragmentResultListener(OtpFragmentResultKey.OtpScreen.value) { _, _ ->
            val args = NewPwdFragment.Args(vm.countryCode.value, vm.mobile.value, "", vm.verificationId.value)
            // Without an activity the post returns and the new password screen is not opened.
            view?.post { AppNavigator(activity ?: return@post).add(NewPwdFragment(args)) }
        }
    }

    override fun navigate(to: ForgetPwdScreen.Route) {
        when (to) {
            ForgetPwdScreen.Route.Otp -> {
                // A null verification id becomes the string "null" through toString().
                val args = OtpFragment.Args(
                    FragmentType.ForgetPassword,
                    vm.countryCode.value,
                    vm.mobile.value,
                    "",
                    vm.verificationId.value.toString(),
                ) { onSuccess: (Int) -> Unit -> vm.sendOTP { onSuccess(it) } }
                // Without an activity the route is dropped and nothing opens.
                AppNavigator(activity ?: return).add(OtpFragment(args))
            }
        }
    }
}
