/*
 * Shows the login form and turns its actions into navigation requests. Content wraps FormView in
 * an app bar layout, and FormView stacks a title, the input fields, a weighted spacer, the login
 * control and a register link. Input values live in the view model's form, so these composables
 * only read and write that shared state. A login tap passes sendOtp to vm.submit as a callback.
 * When vm.sendOTP hands back a verification id, that id is stored in the form and the screen moves
 * to the OTP route.
 */
package app.shift.chauffeur.screen.auth.login

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.AppBarLayout
import app.common.presentation.compose.AppCountryCodeField
import app.common.presentation.compose.AppPasswordTextField
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.ColumnContentCard
import app.common.presentation.compose.TitleSubtitle
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.otp.AppSignatureHashHelper
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.auth.register.RegisterEnteredessionInfo

class LoginScreen(override val host: ScreenHost<LoginViewModel, Route>) :
    AppScreen<LoginViewModel, LoginScreen.Route> {
    /**
     * A getter, so each access reads vm.form again rather than keeping its own copy.
     */
    val form get() = vm.form

    /**
     * The four destinations this screen can ask its host to navigate to.
     */
    sealed class Route {
        object Home : Route()
        object Signup : Route()
        object ResetPass : Route()
        object OTP : Route()
    }

    @Composable
    override fun Content() {

        // Called directly in a composable, so it logs the signature hashes on every composition of
        // Content.
        Log.d("appSignatures", "setup: ${AppSignatureHashHelper.appSignatures}")

        // The three leading lambdas are left empty, so only the trailing block supplies content.
        AppBarLayout({
        }, {}, {}) {
            FormView()
        }
    }

    @Composable
    fun FormView() {
        ColumnContentCard {
            WelcomeBackView()
            Spacer(Modifier.height(40.dp))
            TextFields()
            // The weight takes the column's leftover height, which pushes the login control and
            // register link to the bottom.
            Spacer(Modifier
                .fillMaxSize()
                .weight(1f))
            LoginButton()
            LoginTextView()
        }
    }

    @Composable
    private fun WelcomeBackView() = TitleSubtitle(
        title = stringResource(R.string.welcome_back),
        subtitle = stringResource(R.string.lets_sign)
    )

    @Composable
    private fun LoginButton() {
        // While isLoading is true, a progress indicator replaces the button, so a second tap
        // cannot start another submit.
        var showLoading = vm.isLoading
        if (showLoading.not()) {
            AppRoundedButton(stringResource(R.string.login)
            ) {
                // The OTP request runs only if submit invokes this callback.
                vm.submit {
                    sendOtp()
                }
            }
        } else {
            CircularProgressIndicator(color = AppColor.dark_indigo_1)
        }
    }

    private fun sendOtp() {
        vm.sendOTP {
            // The id is written before navigating, so it is already in the form when the OTP route
            // opens.
            form.verificationId.value = it
            navigate(Route.OTP)
        }
    }

    @Composable
    private fun TextFields() {
        // The mobile number binds to form.mobile, and each country code choice overwrites
        // form.countryCode.
        AppCountryCodeField(form.mobile, { form.countryCode.value = it })
        // The password field appears only when isLoggedBefore is false. The value must be non-null
        // by this point, because !! throws otherwise.
        if (vm.isLoggedBefore!!.not()) {
            AppPasswordTextField(
                form.password,
                stringResource(R.string.password_),
            )
        }
        ForgetPasswordView()
    }

    @Composable
    private fun ForgetPasswordView() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.forget_password),
                modifier = Modifier.height(24.dp).clickable { host.navigate(Route.ResetPass) },
                color = AppColor.dark_indigo,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = roboto,
                textAlign = TextAlign.End
            )

        }
    }

    @Composable
    fun LoginTextView() {
        Spacer(modifier = androidx.compose.ui.Modifier.padding(8.dp))

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.do_not_have_account),
                modifier = Modifier.height(24.dp),
                color = AppColor.black,
                fontSize = 14.sp,
                fontFamily = roboto,
            )
            Spacer(modifier = Modifier.width(4.dp).height(24.dp))

            Text(
                text = stringResource(R.string.register_ch),
                modifier = Modifier.height(24.dp).clickable {
                    // Sets the entered screen to "login" on the object from
                    // RegisterEnteredessionInfo.get(). This happens before navigating, so the
                    // value is set when Signup opens.
                    RegisterEnteredessionInfo.get().enteredScreen="login"
                    host.navigate(Route.Signup)
                },
                color = AppColor.dark_indigo,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = roboto,
            )
        }

    }
}
