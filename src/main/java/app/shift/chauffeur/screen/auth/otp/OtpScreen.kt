/*
 * Shows an OTP entry form for a phone or email credential, takes the code from the pin view or
 * from a retrieved SMS, and sends it for verification through the view model. The code is kept in
 * vm.otpCode, and verifyRequest pairs it with the current verificationId. That id starts from args
 * and is replaced after each successful resend, so later checks use the newest id. On success the
 * loading flag is cleared, the SMS receiver is unregistered, a fragment result is posted and the
 * screen pops. The countdown restarts on every fragment resume, and the resend link shows only
 * while it is inactive.
 */
package app.shift.chauffeur.screen.auth.otp

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.common.data.locale.LanguageItem
import app.common.data.model.auth.VerifyOtpRequest
import app.common.presentation.compose.AppBarLayout
import app.common.presentation.compose.AppPinView
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.ArrowDismissImage
import app.common.presentation.compose.ColumnContentCard
import app.common.presentation.compose.CountDownView
import app.common.presentation.compose.TitleSubtitle
import app.common.presentation.compose.locale.ComposeLayoutDirection
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.otp.AppSMSRetriever
import app.common.presentation.otp.AppSignatureHashHelper
import app.shift.chauffeur.R
import app.shift.chauffeur.domain.auth.CredentialType
import app.shift.chauffeur.screen.auth.register.RegisterFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.Duration

class OtpScreen(
    override val host: ScreenHost<OtpVm, ROUTE>,
    private val args: OtpFragment.Args,
) : AppScreen<OtpVm, OtpScreen.ROUTE> {

    sealed class ROUTE

    /**
     * Completing the pins only stores the code in the view model; verification waits for the
     * button or an SMS.
     */
    internal val pinView = AppPinView(onComplete = { vm.otpCode = it })
    /**
     * Mutable because the resend callback swaps in the id of the newly sent code.
     */
    private var verificationId = args.verificationId
    private val countDownView: CountDownView = CountDownView(Duration.ofMinutes(1))

    /**
     * Lazy, so host.activity() is read on the first setup call, during the first composition of
     * Content; the !! throws if no activity is attached then.
     */
    private val smsReceiver: AppSMSRetriever by lazy {
        AppSMSRetriever(activity = host.activity()!!, onReceived = ::onSmsRetrieved)
    }

    @Composable
    override fun Content() {
        // Runs on every composition of Content, so setup is called again each time Content
        // recomposes.
        registerSmsRetriever()
        AppBarLayout(
            params = {},
            disMissView = { ArrowDismissImage { popBackStack() } },
            content = { FormView() }
        )
    }

    @Composable
    fun FormView() {
        ColumnContentCard {
            TitleTextView()
            Spacer(modifier = Modifier.height(56.dp))
            EnterOtpTextView()
            Spacer(modifier = Modifier.height(24.dp))
            // Forced left-to-right so the digits keep their order under the Arabic layout as well.
            ComposeLayoutDirection(LayoutDirection.Ltr) { pinView.Content(LocalContext.current) }
            Spacer(modifier = Modifier.height(24.dp))
            ResendView()
            Spacer(modifier = Modifier.fillMaxSize().weight(1f))
            // The request is sent only when validate accepts the current code.
            AppRoundedButton(stringResource(R.string.verify_ch)) { if (validate()) verifyRequest() }
        }
    }

    @Composable
    private fun EnterOtpTextView() {
        Text(
            text = stringResource(R.string.enter_6_digits_text),
            color = AppColor.black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
        Text(
            text = when (args.credentialType) {
                CredentialType.Email -> authTypeValue()
                CredentialType.Phone -> {
                    // The order flips for Arabic: with phone 5551234 and country code +966 it
                    // reads "5551234 +966", otherwise "+966 5551234".
                    if (LanguageItem.current === LanguageItem.AR) authTypeValue() + " " + args.countryCode
                    else args.countryCode + " " + authTypeValue()
                }
            },
            color = AppColor.black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    }

    @Composable
    private fun TitleTextView() {
        TitleSubtitle(
            title = stringResource(R.string.verification_code),
            subtitle = stringResource(R.string.lets_verify_number) + " " + title()
        )
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        startCountDown()
    }

    /**
     * True only for a code of at least six characters: "12345" gives false, "123456" gives true,
     * and an empty code gives false.
     */
    internal fun validate(): Boolean {
        return if (vm.otpCode.isEmpty()) {
            return false
        } else vm.otpCode.length >= 6
    }

    internal fun verifyRequest() {
        // The trailing lambda runs on success; fragmentType is passed through so the view model
        // can tell its callers apart.
        vm.verify(
            fragmentType = args.fragmentType, otpVerifyRequest = VerifyOtpRequest(
                countryCode = args.countryCode,
                phone = args.phone,
                email = args.email,
                verificationId = verificationId,
                otp = vm.otpCode
            ), {
                // Loading is switched off on the main dispatcher before the screen leaves.
                vm.viewModelScope.launch(Dispatchers.Main) { vm.toggleLoading.value = false }
                setResult()
            })
    }

    /**
     * The receiver is unregistered before popping, so it does not outlive this screen.
     */
    private fun setResult() {
        unregisterSmsRetriever()
        setFragmentResult(OtpFragmentResultKey.OtpScreen) {}
        popBackStack()
    }

    @Composable
    private fun ResendView() {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.do_not_receive_otp),
                color = AppColor.black_2,
                fontFamily = roboto,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Reading the isActive state makes this row recompose when the countdown ends,
            // swapping the timer for the resend link.
            if (countDownView.isActive.value) {
                countDownView.Content()
            } else {
                // Tapping resend asks the caller for a new code; once it is sent, its verification id
                // is the one verified and the countdown restarts.
                Text(
                    modifier = Modifier.clickable { args.onResend { verificationId = it.toString(); startCountDown() } },
                    text = stringResource(R.string.resend),
                    color = AppColor.dark_indigo,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                )
            }
        }
    }

    /**
     * Called both on resume and after a successful resend, so each new code gets a fresh
     * one-minute window.
     */
    private fun startCountDown() = countDownView.start()

    @Composable
    fun title(): String {
        return when (args.credentialType) {
            CredentialType.Email -> {
                stringResource(R.string.email)
            }
            CredentialType.Phone -> {
                stringResource(R.string.mobile_number_chf)
            }
        }
    }


    @Composable
    fun authTypeValue(): String {
        return when (args.credentialType) {
            CredentialType.Email -> {
                args.email
            }
            CredentialType.Phone -> {
                args.phone
            }
        }
    }

    private fun registerSmsRetriever() {
        // Logs the app signature hashes as setup begins.
        Log.d("appSignatures", "setup: " + AppSignatureHashHelper.appSignatures.toString())
        smsReceiver.setup()
    }

    private fun unregisterSmsRetriever() {
        smsReceiver.unregister()
    }

    /**
     * Fills the pins so the user sees the code, stores it, and sends it at once without going
     * through validate or the button.
     */
    internal fun onSmsRetrieved(otp: String) {
        pinView.fill(otp)
        vm.otpCode = otp
        verifyRequest()
    }

}
