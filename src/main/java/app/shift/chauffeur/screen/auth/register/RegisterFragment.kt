/*
 * Drives the registration screen, giving the AppFragment base its view model and RegisterScreen
 * and turning the screen's routes into fragment adds or back navigation. On creation it copies a
 * referral code from a VIEW deep link into the screen and listens for the OTP screen's result. The
 * Return route, a dispatcher callback and a hardware key listener all finish the activity when
 * RegisterEnteredessionInfo reports the "option" entry screen, and pop the back stack otherwise.
 */
package app.shift.chauffeur.screen.auth.register

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.ui.frag.AppFragment
import app.shift.chauffeur.screen.auth.login.LoginFragment
import app.shift.chauffeur.screen.auth.otp.FragmentType
import app.shift.chauffeur.screen.auth.otp.OtpFragment
import app.shift.chauffeur.screen.auth.otp.OtpFragmentResultKey
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterFragment: AppFragment<RegisterViewModel, RegisterScreen.Route>() {

   override val vm by viewModel<RegisterViewModel>()

   override val screen: AppScreen<RegisterViewModel, RegisterScreen.Route> = RegisterScreen(this)

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      // The result bundle is ignored, and any result under this key moves the screen to its
      // CreateAccount step and reruns submit.
      setFragmentResultListener(OtpFragmentResultKey.OtpScreen.value) { _, _ ->

         (screen as RegisterScreen).run {
            submitRegisterStep = RegisterScreen.SubmitRegisterStep.CreateAccount
            submit()
         }

      }

      // A deep link may carry a referral code in its query string
      activity?.intent?.run {
         val action = this.action
         val data = this.data

         if (Intent.ACTION_VIEW == action) {
            (screen as RegisterScreen).queryParameter = data?.run {

               // The check runs on the whole URI text, so a match outside the query also passes,
               // but findParameterValue then needs that exact key in the query; null data or a
               // missing key leaves an empty string.
               val splitStr = if (toString().contains("refferal_code")){

                  data.encodedQuery?.findParameterValue("refferal_code")
               }else{
                  ""
               }
               splitStr ?: ""
            } ?: ""
         }

      }

   }

   // Looks up a value among "key=value" pairs joined by '&'
   private fun String.findParameterValue(parameterName: String): String? {
      // Example: "a=1&refferal_code=XY9" gives pairs (a,1) and (refferal_code,XY9) and returns
      // "XY9". A piece without '=' gets an empty value, only the text between the first and second
      // '=' is kept, the first duplicate key wins, and null means the key is absent.
      val parameterValues = this.split("&")
         .map {
            val keyValue = it.split("=")
            val key = keyValue.firstOrNull() ?: ""
            val value = keyValue.drop(1).firstOrNull() ?: ""
            Pair(key, value)
         }

      return parameterValues.firstOrNull { it.first == parameterName }?.second
   }


   override fun navigate(to: RegisterScreen.Route) {
      when (to) {
         is RegisterScreen.Login -> routeLogin()
         is RegisterScreen.Otp -> routeOtp()
         RegisterScreen.Return ->{
            if (RegisterEnteredessionInfo.get().enteredScreen == "option") {
               activity?.finish()
            } else {
               onBackPressed()
               popBackStack()
            }
         }
         else -> Unit
      }
   }

   private fun routeOtp() {
      // The lambda in Args is the resend hook: it requests a fresh OTP and stores the new
      // verificationId in the form before passing it on, so register sends the latest id.
      val fragment = OtpFragment(
         args = OtpFragment.Args(
            fragmentType = FragmentType.Register,
            countryCode = vm.form.countryCode.value,
            phone = vm.form.mobile.value,
            email = vm.form.email.value,
            verificationId = vm.form.verificationId.value.toString(),
         ) { onSuccess ->
            vm.sendOtp {
               vm.form.verificationId.value = it
               onSuccess(it)
            }
         },
      )
      activity?.let {
         AppNavigator(it).add(fragment)
      }
   }

   private fun routeLogin() {
      val fragment = LoginFragment()
      activity?.let {
         AppNavigator(it).add(fragment)
      }
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
      // destroyed.
      activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
         override fun handleOnBackPressed() {
            //Handle back press event here
            println("TAGADD   RegisterFragment handleOnBackPressed ")
            println("TAGADD   RegisterFragment handleOnBackPressed ....  ${RegisterEnteredessionInfo.get().enteredScreen}")
            if (RegisterEnteredessionInfo.get().enteredScreen == "option"){
               activity?.finish()
            }else{
               popBackStack()
            }
         }
      })
   }

   override fun onResume() {
      super.onResume()
      // Reinstalled on each resume so the view regains focus, which the key listener needs to
      // receive the back key.
      setupBackPressed()
   }
   private fun setupBackPressed() {
      // Setup for hardware backpress
      view?.run {
         isFocusableInTouchMode = true
         requestFocus()
         setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
               KeyEvent.KEYCODE_BACK -> {
                  if (RegisterEnteredessionInfo.get().enteredScreen == "option") {
                     activity?.finish()
                     false
                  }
                  else if (event.action != KeyEvent.ACTION_UP) true
                  else {
                     onBackPressed()
                     popBackStack()
                     true
                  }
               }
               else -> false
            }
         }
      }
      // End the hardware backpress
   }


}
