package com.dravedor.app.shift.screen.carsharing

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.shift.car_sharing.R
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.screens.forgot_password.view.ForgotPasswordFragment
import app.shift.car_sharing.screens.forgot_password.view.ResetPasswordFragment
import app.shift.car_sharing.screens.forgot_password.view.ResetSuccesfullyFragment
import app.shift.car_sharing.screens.forgot_password.view.VerfiyOtpPasswordFragment
import app.shift.car_sharing.screens.home.view.HomeActivity
import app.shift.car_sharing.screens.login.view.LoginFragment
import com.dravedor.app.shift.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The car-sharing account jobs: register, forgot password, profile. */
class AccountTest : AppTest() {

    private fun start() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun HomeActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> HomeActivity.reach(): T {
        waitUntil { screen() is T }
        return screen() as T
    }

    private fun HomeActivity.login(): LoginFragment {
        screen()!!.findNavController().navigate(R.id.loginFragment)
        return reach()
    }

    private fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun lastCode(): String = backend.told("car-sharing-otp").last().get("code").asString

    @Test
    fun `forgot password - e-mail, code, new password, and the login takes it`() {
        val activity = start()
        activity.login().binding!!.forgotPasswordTv.performClick()
        val email = activity.reach<ForgotPasswordFragment>()
        email.binding!!.emailEt.setText("nobody@mail.example")
        email.binding!!.submitButton.performClick()
        waitUntil { dialogMessage() != null }
        assertEquals("No account is registered with this e-mail", dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        email.binding!!.emailEt.setText("driver@mail.example")
        email.binding!!.submitButton.performClick()
        val otp = activity.reach<VerfiyOtpPasswordFragment>()
        otp.binding!!.pinview.setText(if (lastCode() == "000000") "111111" else "000000")
        otp.getSubmitButton()!!.performClick()
        waitUntil { dialogMessage() != null }
        assertEquals("The verification code is not valid", dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        otp.binding!!.pinview.setText(lastCode())
        otp.getSubmitButton()!!.performClick()
        val reset = activity.reach<ResetPasswordFragment>()
        reset.binding!!.newPassword.setText("secret2")
        reset.binding!!.reEnterPassword.setText("secret3")
        reset.binding!!.submitButton.performClick()
        assertEquals(activity.getString(R.string.passwords_do_not_match), reset.binding!!.reEnterPassword.error.toString())
        reset.binding!!.reEnterPassword.setText("secret2")
        reset.binding!!.submitButton.performClick()
        activity.reach<ResetSuccesfullyFragment>().binding!!.submitButton.performClick()
        val login = activity.reach<LoginFragment>()
        login.binding!!.usernameEt.setText("driver@mail.example")
        login.binding!!.passwordEt.setText("secret2")
        login.binding!!.loginBtn.performClick()
        waitUntil { AppPreferences.appPreferences?.getUser() != null }
        assertEquals("Sam Driver", AppPreferences.appPreferences!!.getUser()!!.name)
    }
}
