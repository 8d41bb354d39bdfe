/*
 * Shows a one-time-code screen that confirms a wallet balance transfer before sending it. The pin
 * view and the SMS retriever both write the entered or received code into the shared
 * TransferViewModel. The verify button checks the code with the server, then sends the transfer,
 * then moves to the success route. While the screen is composed, an SMS listener is registered and
 * the one-minute countdown controls when the resend link appears. Loading and error states from
 * the view model replace the button with a loader or a flash bar.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.transferscreens

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import app.common.data.datastate.DataState
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.VerifyOtpRequest
import app.common.data.model.walletdatamodel.walletrequest.BalanceTransferRequest
import app.shift.chauffeur.domain.auth.UserType
import app.common.presentation.R
import app.common.presentation.compose.AppPinView
import app.common.presentation.compose.CountDownView
import app.common.presentation.compose.Loader
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.navigateToOtherScreen
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TransferViewModel
import app.common.presentation.flashbar.AppFlashBar
import app.common.presentation.otp.AppSMSRetriever
import app.common.presentation.otp.AppSignatureHashHelper
import org.threeten.bp.Duration
import timber.log.Timber

/**
 * Holds the amount and appId used in the transfer request and in the navigation routes. Holds the
 * nav controller and view model that every callback uses, and the activity that the SMS retriever
 * is built with.
 */
class OtpVerficationScreen(
    val textBalance: String = "0.0",
    val appId: Int = 1,
    val navHostController: NavHostController,
    val transferViewModel: TransferViewModel,
    activity: FragmentActivity
) {

    /**
     * Each change in the pin view is copied into the view model's otpCode, so validate and the
     * verify request always read the latest typed value.
     */
    private val pinView: AppPinView = AppPinView {
        transferViewModel.otpCode = it
    }

    /**
     * A one-minute timer; while it is active, ResendView shows it in place of the resend link.
     */
    internal val countDownView = CountDownView(Duration.ofMinutes(1))

    /**
     * Built lazily on first use, which is registerSmsRetriever inside Content's effect, and tied
     * to the activity passed to the constructor. A received code is handed to onSmsRetrieved.
     */
    private val smsReceiver: AppSMSRetriever by lazy {
        AppSMSRetriever(activity) {
            onSmsRetrieved(it)
        }
    }

    @Composable
    fun Content() {
        // Registered once when Content enters composition and unregistered when it leaves.
        DisposableEffect(Unit) {
            registerSmsRetriever()
            onDispose { setResult() }
        }
        FormView()
    }

    @Composable
    fun FormView() {
        // This runs on every composition of FormView, not once, so start is called again whenever
        // this block recomposes.
        startCountDown()
        Box(
            modifier = Modifier
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val cC = transferViewModel.mobileInputTextChange.collectAsState()

                val personNameText = TextStyle(
                    color = AppColor.bale_grey,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                )

                val mobileNoText = TextStyle(
                    color = AppColor.black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                )

                Spacer(Modifier.height(64.dp))

                AsyncImage(
                    model = R.drawable.icon_ionic_md_key_en,
                    contentDescription = "background_image",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(106.dp)
                        .height(53.dp),
                    contentScale = ContentScale.FillBounds
                )

                Spacer(Modifier.height(32.dp))

                Text(
                    text = stringResource(id = R.string.verfication_transaction),
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 4.dp)
                        .align(Alignment.CenterHorizontally),
                    style = mobileNoText
                )

                Spacer(Modifier.height(24.dp))

                EnterOtpTextView(modifier = Modifier.align(Alignment.CenterHorizontally))

                Spacer(Modifier.height(24.dp))

                // Pins are drawn 43 by 43 in the local context, and each entry reaches otpCode
                // through the callback given at construction.
                pinView.Content(
                    context = LocalContext.current,
                    pinWidthValue = 43,
                    pinHeightValue = 43
                )
                Spacer(Modifier.height(24.dp))

                ResendView(Modifier.align(Alignment.CenterHorizontally))

                // A weighted spacer fills the leftover height, which pushes the loader, flash bar
                // or button to the bottom of the column.
                Spacer(Modifier.fillMaxSize().weight(weight = 1f))

                // The id is read once per composition from the last send-OTP response. If there is
                // none, toString turns the null into the text "null", and that text is what gets
                // sent.
                val verficationId = transferViewModel.sendOtpResponse?.verificationId.toString()
                Timber.d("verficationId $verficationId")

                val btnVerifyText = stringResource(R.string.Verify_text)
                val btnVerifyStyle = TextStyle(
                    color = AppColor.white,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                )


                val confirmModifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .heightIn(60.dp)
                    .fillMaxWidth()
                    .background(AppColor.dark_indigo_3, RoundedCornerShape(16.dp))
                    .clickable {
                        // The steps run in a fixed order. The code must pass validate,
                        // verifyTrnsAction must call its success callback, and only then is
                        // balanceTransfer sent. Its own success callback leaves the screen. If any
                        // step fails, the later steps never run.
                        if (validate()) {
                            transferViewModel.verifyTrnsAction(
                                otpVerifyRequest = VerifyOtpRequest(
                                    countryCode = transferViewModel.myAccountInfo?.callingCode!!,
                                    phone = transferViewModel.myAccountInfo?.mobile!!,
                                    email = transferViewModel.myAccountInfo?.email,
                                    verificationId = verficationId,
                                    otp = transferViewModel.otpCode
                                )
                            ) {
                                transferViewModel.balanceTransfer(
                                    balanceTransferRequest = BalanceTransferRequest(
                                        cardDeposit = textBalance,
                                        mobile = transferViewModel.mobileInputTextChange.value.replace("\\s".toRegex(), ""),
                                        appId = appId.toString(),
                                        description = transferViewModel.commentInputTextChange.value
                                    )
                                ) {
                                    // The countdown is cancelled before leaving, then this screen
                                    // is popped so that back navigation does not return to it.
                                    // After that the success route is opened, for example
                                    // "successful_transfer/1/0.0" for appId 1 and amount "0.0".
                                    countDownView.cancel()
                                    navHostController.popBackStack()
                                    navigateToOtherScreen(
                                        navHostController,
                                        "successful_transfer/${appId}/${textBalance ?: "0"}"
                                    )
                                }
                            }
                        }
                    }
                // Only one of three things is shown at a time: a loader while loading, a flash bar
                // on error, or the verify button otherwise.
                val dataState = transferViewModel.dataState.value
                if (dataState is DataState.Loading) {
                    Loader(false, contentAlignment = Alignment.BottomCenter)
                } else if (dataState is DataState.Error) {
                    // The activity is taken by casting the composition's context, and a null error
                    // message shows as empty text.
                    AppFlashBar.create2(
                        LocalContext.current as FragmentActivity,
                        (transferViewModel.dataState.value as DataState.Error).message ?: "",
                        R.drawable.curved_red,
                        R.color.white
                    ).show()
                    // The state is cleared right after the bar is shown. This lets the next
                    // composition fall through to the button instead of showing the error again.
                    transferViewModel.clear()
                } else
                    CustomButton(
                        modifier = confirmModifier,
                        text = btnVerifyText,
                        textStyle = btnVerifyStyle,
                        icon = R.drawable.icon_submit,
                        iconTint = AppColor.white
                    )

            }
        }
    }

    @Composable
    private fun TitleTextView() {
    }

    @Composable
    private fun EnterOtpTextView(modifier: Modifier) {
        // The prompt text comes first, and the target number is shown under it. Both texts use the
        // same centring modifier.
        Text(
            text = stringResource(id = R.string.enter_6_digits),
            modifier = modifier,
            color = AppColor.black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )

        // This shows the view model's mobileUser as text. A null value would show as "null".
        Text(
            text = transferViewModel.mobileUser.toString(),
            modifier = modifier,
            color = AppColor.black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    }

    @Composable
    private fun ResendView(modifier: Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.do_not_receive_otp_code),
                color = AppColor.black_2,
                fontSize = 14.sp,
                fontFamily = roboto
            )
            Spacer(Modifier.width(4.dp))
            // The countdown shows while the timer runs. When it ends, the resend link takes its
            // place.
            if (countDownView.isActive.value) {
                countDownView.Content()
            } else {
                Text(
                    text = stringResource(R.string.resend),
                    modifier = Modifier.clickable {
                        // The account code is passed as the password and may be null, as may the
                        // email. The calling code and mobile use !! and throw if missing.
                        transferViewModel.sendOtp(
                            sendOtpRequest = SendOtpRequest(
                                UserType.EXIST.toString(),
                                transferViewModel.myAccountInfo?.callingCode!!,
                                transferViewModel.myAccountInfo?.mobile!!,
                                transferViewModel.myAccountInfo?.email,
                                transferViewModel.myAccountInfo?.accountCode
                            ),
                        ) {
                            // After a new code is sent, the countdown restarts, which hides the
                            // resend link again for a minute.
                            startCountDown()
                        }
                    },
                    color = AppColor.dark_indigo,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                )
            }
        }
    }

    /**
     * Checks the length only. A code passes when it has at least six characters, so "12345" fails
     * and "123456" passes. An empty code is rejected before the length check.
     */
    private fun validate(): Boolean {

        if (transferViewModel.otpCode.isEmpty()) return false

        return transferViewModel.otpCode.length >= 6

    }

    /**
     * Called from Content's onDispose. All it does is unregister the SMS listener, so it stops
     * when the screen leaves composition.
     */
    private fun setResult() {
        unregisterSmsRetriever()
    }

    internal fun startCountDown() {
        countDownView.start()
    }

    /**
     * Logs the app signature hashes and then starts listening. Touching smsReceiver here is what
     * creates the lazy retriever.
     */
    private fun registerSmsRetriever() {
        Log.d("appSignatures", "setup: ${AppSignatureHashHelper.appSignatures}")
        smsReceiver.setup()
    }

    private fun unregisterSmsRetriever() {
        // This goes through the same lazy property. If it were reached before setup, it would
        // create the retriever just to unregister it.
        smsReceiver.unregister()
    }

    /**
     * Fills the pin boxes with the received code and stores it as the current otpCode. It then
     * verifies at once, without calling validate.
     */
    internal fun onSmsRetrieved(otp: String) {
        pinView.fill(otp)
        transferViewModel.otpCode = otp

        // The verification id is read fresh from the last send-OTP response, so a resend that
        // replaced the response is taken into account.
        transferViewModel.verifyTrnsAction(
            otpVerifyRequest = VerifyOtpRequest(
                countryCode = transferViewModel.myAccountInfo?.callingCode!!,
                phone = transferViewModel.myAccountInfo?.mobile!!,
                email = transferViewModel.myAccountInfo?.email,
                verificationId = transferViewModel.sendOtpResponse?.verificationId.toString(),
                otp = transferViewModel.otpCode
            )
        ) {
            // When verification succeeds, this opens the verification_transaction route with appId
            // and the amount. For appId 1 and "0.0" that is "verification_transaction/1/0.0". This
            // path does not call balanceTransfer and does not cancel the countdown.
            navigateToOtherScreen(
                navHostController,
                "verification_transaction/${appId}/${textBalance ?: "33"}"
            )
        }
    }
}
