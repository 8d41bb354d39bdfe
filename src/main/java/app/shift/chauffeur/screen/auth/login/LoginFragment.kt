/*
 * Hosts the login screen in a fragment, and navigate turns each route the screen emits into a
 * fragment added through AppNavigator. When the OTP fragment posts a result under its key, the
 * listener tells the view model that login is done and then routes home. Back is handled in two
 * places, the activity's back dispatcher and a key listener on the focused view. Both set the
 * shared entered screen to "option" before popping the back stack.
 */
package app.shift.chauffeur.screen.auth.login

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.ui.frag.AppFragment
import app.shift.chauffeur.screen.auth.forget_pwd.ForgetPwdFragment
import app.shift.chauffeur.screen.auth.otp.FragmentType
import app.shift.chauffeur.screen.auth.otp.OtpFragment
import app.shift.chauffeur.screen.auth.otp.OtpFragmentResultKey
import app.shift.chauffeur.screen.auth.register.RegisterEnteredessionInfo
import app.shift.chauffeur.screen.auth.register.RegisterFragment
import app.shift.chauffeur.screen.map.MapFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoginFragment : AppFragment<LoginViewModel, LoginScreen.Route>() {

    override val screen: AppScreen<LoginViewModel, LoginScreen.Route> = LoginScreen(this)

    override val vm: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the OTP result is delivered once this fragment is started
        // again; the request key and bundle are ignored.
        setFragmentResultListener(OtpFragmentResultKey.OtpScreen.value) { _, _ ->
            Timber.d("OtpFragmentResultKey OtpFragmentResultKey")
            (screen as LoginScreen).vm.onLoginCompleted()
            screen.navigate(LoginScreen.Route.Home)
        }
    }

    /**
     * Each branch returns without navigating if the fragment has no activity, and the flag passed
     * to add is true for signup and reset, false for home and left at its default for OTP.
     */
    override fun navigate(to: LoginScreen.Route) {
        if (to is LoginScreen.Route.Signup) {
            AppNavigator(activity ?: return).add(RegisterFragment(), true)
        } else if (to is LoginScreen.Route.ResetPass) {
            AppNavigator(activity ?: return).add(ForgetPwdFragment(), true)
        } else if (to is LoginScreen.Route.Home) {
            AppNavigator(activity ?: return).add(MapFragment(), false)
        } else if (to is LoginScreen.Route.OTP) {
            // The args carry the form's country code, mobile number and verification id, plus a
            // callback that calls vm.sendOTP and passes its Int result to onSuccess.
            val args = OtpFragment.Args(
                FragmentType.Login,
                vm.form.countryCode.value,
                vm.form.mobile.value,
                "",
                vm.form.verificationId.value.toString(),
            ) { onSuccess: (Int) -> Unit -> vm.sendOTP { onSuccess(it) } }
            AppNavigator(activity ?: return).add(
                OtpFragment(args)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is dropped with the view; it is enabled
        // from the start.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        RegisterEnteredessionInfo.get().enteredScreen = "option"
                        println("TAGADD   RegisterFragment handleOnBackPressed ")
                        popBackStack()
                        println("TAGADD   RegisterFragment handleOnBackPressed ....  ${RegisterEnteredessionInfo.get().enteredScreen}")
                    }
                })
        setupBackPressed()
    }

    // Handles the hardware back key while the fragment's view has focus.
    private fun setupBackPressed(){
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Consumes the key-down event without acting, so the back action runs once, on key
                // release.
                if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener true
                RegisterEnteredessionInfo.get().enteredScreen = "option"
                onBackPressed.invoke()
                popBackStack()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

}
