/*
 * Registers a chauffeur account through a Compose form whose single button drives a multi-step
 * submission. The screen shows a title, the input fields, a register button and a login link, and
 * all field values live in the view model's form. Each press validates the form, then submit
 * branches on submitRegisterStep. A successful account check moves the step to Otp and calls
 * submit again, which sends an OTP, stores the returned verification id and routes to Otp. At the
 * CreateAccount step the screen registers, shows a success flash bar on the UI thread, and starts
 * the startup flow at Login one second later.
 */
package app.shift.chauffeur.screen.auth.register

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.AppBarLayout
import app.common.presentation.compose.AppPasswordTextField
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.ArrowDismissImage
import app.common.presentation.compose.ColumnContentCard
import app.common.presentation.compose.AppCountryCodeField
import app.common.presentation.compose.TitleSubtitle
import app.common.presentation.compose.form.AppFormTextField
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.otp.PhoneNumberHintDialog
import app.shift.chauffeur.R
import app.shift.chauffeur.shared.ChauffeurStartupFlow
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RegisterScreen(override val host: ScreenHost<RegisterViewModel, Route>) :
    AppScreen<RegisterViewModel, RegisterScreen.Route> {

    /**
     * Read by the LaunchedEffect in TextFields, which is keyed on this value; it prefills the
     * refer code only when non-null and non-empty, so the empty default prefills nothing.
     */
    var queryParameter: String? = ""

    /**
     * Each read goes to vm.form, so field state is held by the view model rather than by this
     * screen.
     */
    val form: RegisterForm
        get() = vm.form

    /**
     * Starts at CheckAccount, and only a successful account check moves it on here (to Otp). It is
     * a plain var, not Compose state, so changing it does not recompose anything.
     */
    var submitRegisterStep = SubmitRegisterStep.CheckAccount

    /**
     * Destinations passed to navigate: the dismiss arrow sends Return, a sent OTP sends Otp, and
     * the login link sends Login.
     */
    sealed class Route
    object Return : Route()
    object Home : Route()
    object Otp : Route()
    object Login : Route()

    enum class SubmitRegisterStep {
        CheckAccount,
        Otp,
        CreateAccount
    }


    /**
     * Built on first access; checkNotNull throws IllegalStateException if the host has no activity
     * at that moment.
     */
    private val phoneNumberHintDialog by lazy {
        val activity = checkNotNull(host.activity())
        PhoneNumberHintDialog(activity) {

        }
    }

    @Composable
    override fun Content() {
        AppBarLayout(
            params = {},
            content = { FormView() },
            disMissView = { ArrowDismissImage { navigate(Return) } }
        )
    }

    @Composable
    fun FormView() {
        ColumnContentCard {
            GetStartedView()
            TextFields()
            RegisterButton()
            LoginView()
        }
    }

    @Composable
    private fun GetStartedView() {
        TitleSubtitle(
            title = stringResource(R.string.get_started),
            subtitle = stringResource(R.string.signup_chauffeur),
        )
    }

    @Composable
    private fun RegisterButton() {
        // A failed validate returns from the click lambda early, so an invalid form never reaches
        // submit.
        AppRoundedButton(
            text = stringResource(R.string.Register_btn),
            onClick = {
                if (!form.validate()) return@AppRoundedButton
                submit()
            }
        )
    }

    /**
     * Trace of a first press: the step is CheckAccount, so checkAccount runs; on success it sets
     * the step to Otp and re-enters here, which calls sendOtp. A later press while the step is
     * still Otp skips the account check and sends a new code.
     */
    fun submit() {
        when (submitRegisterStep) {
            SubmitRegisterStep.CheckAccount -> {
                checkAccount()
            }

            SubmitRegisterStep.Otp -> {
                sendOtp()
            }

            SubmitRegisterStep.CreateAccount -> {
                register()
            }
        }
    }

    private fun checkAccount() {
        vm.checkAccount {
            submitRegisterStep = SubmitRegisterStep.Otp
            submit()
        }
    }

    private fun sendOtp() {
        vm.sendOtp {
            // The verification id is written into the form before navigating, so it is already
            // held there when the Otp route is taken.
            form.verificationId.value = it
            navigate(Otp)
        }
    }


    private fun register() {
        vm.register {
            // The success callback is posted onto the UI thread before showing the flash bar. If
            // the activity is gone by then, nothing runs.
            activity()?.runOnUiThread {
                onRegisterSuccess()
            }
        }
    }

    private fun onRegisterSuccess() {
        // Returns quietly when the screen is no longer attached to an activity.
        val activity = activity() ?: return
        showFlashBar(activity.getString(R.string.registered_success_msg))
        navigateToLogin()
    }

    private fun navigateToLogin() {
        val activity = activity() ?: return
        // The one-second delay (1000 ms) leaves the flash bar visible before the startup flow
        // replaces the screen with Login. The activity captured here is the one used when the
        // delay ends.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                ChauffeurStartupFlow.start(activity, ChauffeurStartupFlow.Destination.Login)
            },
            TimeUnit.SECONDS.toMillis(1)
        )
    }

    @Composable
    private fun TextFields() {
        AppFormTextField(
            state = form.name,
            keyboardType = KeyboardType.Text,
            label = stringResource(R.string.name_chf)
        )
        AppFormTextField(
            state = form.email,
            keyboardType = KeyboardType.Email,
            label = stringResource(R.string.email_address)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The selected country code goes into form.countryCode, separate from the number held in
        // form.mobile.
        AppCountryCodeField(
            value = form.mobile,
            onCountryCodeChanged = {
                Timber.d("AppCountryCodeField2 $it")
                form.countryCode.value = it
            },
        )
        // ImeAction.Next moves focus onward from the first password field. The confirm field keeps
        // the default action.
        AppPasswordTextField(
            value = form.password,
            placeholder = stringResource(R.string.password_),
            imeAction = ImeAction.Next,
        )
        AppPasswordTextField(
            value = form.confirmPassword,
            placeholder = stringResource(R.string.confirm_password),
        )
        AppFormTextField(
            state = form.referCode,
            keyboardType = KeyboardType.Text,
            label = stringResource(R.string.refer_code)
        )
        Spacer(modifier = Modifier.height(32.dp))

        // prefill the refer code when one was passed in
        LaunchedEffect(queryParameter) {
            val code = queryParameter
            // A null or empty value leaves the refer code field as it was.
            if (!code.isNullOrEmpty()) {
                form.referCode.value = code
            }
        }
    }

    @Composable
    fun LoginView() {
        // The prompt text is not clickable; only the bold second text navigates to Login. The
        // trailing 10 dp spacer adds room below the row.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.have_account),
                    modifier = Modifier.height(24.dp),
                    color = app.common.presentation.compose.theme.AppColor.black,
                    fontSize = 14.sp,
                    fontFamily = roboto
                )

                Spacer(modifier = Modifier
                    .width(4.dp)
                    .height(24.dp))
                Text(
                    text = stringResource(R.string.login_ch),
                    modifier = Modifier
                        .height(24.dp)
                        .clickable { navigate(Login) },
                    color = app.common.presentation.compose.theme.AppColor.dark_indigo,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                )

            }

        }
        Spacer(
            modifier = Modifier
                .height(10.dp)
        )
    }
}
