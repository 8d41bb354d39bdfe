/*
 * Collects a one-time code and confirms account deletion through DeleteAccountViewModel. Content
 * registers an SMS retriever for as long as it stays in the composition, and FormView starts a
 * one-minute countdown and shows the pin input, a resend control and a verify button. A tap on the
 * button or an SMS the retriever picks up calls verifyTrnsAction with a ConfirmDeleteAccountBody
 * built from reason_code, comment, the stored code and the verification id. On success each path
 * unregisters the retriever, cancels the countdown, pops the back stack and then calls
 * onDeleteDone. The pin view, the countdown and the smsRegistered flag are state that these paths
 * share.
 */
package app.common.presentation.compose.deleteAccountCommonUi.uicomposescreens

import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController

import app.common.data.datastate.DataState
import app.common.data.domain_network.profile.data.models.ConfirmDeleteAccountBody
import app.common.data.model.auth.SendOtpRequest
import app.common.data.shareauth.UserType
import app.common.presentation.R
import app.common.presentation.compose.AppPinView
import app.common.presentation.compose.CountDownView
import app.common.presentation.compose.deleteAccountCommonUi.deleteViewModels.DeleteAccountViewModel
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.theme.robotoBold
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomButton
import app.common.presentation.flashbar.AppFlashBar
import app.common.presentation.otp.AppSMSRetriever
import app.common.presentation.otp.AppSignatureHashHelper

import org.threeten.bp.Duration

import timber.log.Timber

/**
 * comment and reason_code go unchanged into every ConfirmDeleteAccountBody, and activity is only
 * used to build the lazy SMS retriever.
 */
class OtpVerficationDeleteScreen constructor(
    val comment: String = "",
    val reason_code: Long = 0,
    val appId: Int = 1,
    val navHostController: NavHostController,
    val deleteAccountViewModel: DeleteAccountViewModel,
    activity: FragmentActivity,
    val onDeleteDone: () -> Unit,
) {
    /**
     * Each code the pin view reports is stored in the view model, so validate and both confirm
     * paths read deleteAccountViewModel.otpCode rather than the pin view.
     */
    private val pinView = AppPinView {
        deleteAccountViewModel.setOtpCode(it)
    }


    /**
     * Held as a field so one timer survives recompositions, and ResendView reads its isActive
     * state to choose between the timer and the resend link.
     */
    private val countDownView = CountDownView(Duration.ofMinutes(1))

    /**
     * Set by registerSmsRetriever and cleared before unregistering, so the receiver is
     * unregistered at most once per registration even though setResult and onDispose both try.
     */
    private var smsRegistered = false


    /**
     * Built on first access, which is registerSmsRetriever, and every code it receives is routed
     * to onSmsRetrieved.
     */
    private val smsReceiver: AppSMSRetriever by lazy {
        AppSMSRetriever(activity, { otp ->
            onSmsRetrieved(otp)
        })
    }


    @Composable
    fun Content() {

        // Runs when Content enters the composition and is undone when it leaves. The lazy
        // receiver is built once.
        DisposableEffect(Unit) {
            registerSmsRetriever()
            onDispose {
                // After a successful verify setResult has already unregistered, so the
                // smsRegistered check turns this call into a no-op.
                unregisterSmsRetriever()
                countDownView.cancel()
            }
        }

        FormView()


    }

    @Composable
    fun FormView() {

        // Called when FormView enters the composition, not on every recomposition.
        LaunchedEffect(Unit) {
            // The resend link stays hidden until this first countdown ends.
            startCountDown()
        }



        Box(
            modifier = Modifier
                .fillMaxHeight()
        ) {



            Column(
                Modifier
                    .padding(horizontal = 16.dp)
            ) {


                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = stringResource(R.string.verfication_delete_titile),
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        fontFamily = robotoBold,
                        fontSize = 21.sp,
                        color = AppColor.black,
                    ),
                )

                Spacer(modifier = Modifier.height(15.dp))

                EnterOtpTextView(textModifier = Modifier.align(alignment = Alignment.Start))

                Spacer(modifier = Modifier.height(24.dp))



                // OTP code input
                pinView.Content(
                    context = LocalContext.current,
                    pinWidthValue = 43,
                    pinHeightValue = 43,
                )

                Spacer(modifier = Modifier.height(24.dp))


                // Resend View
                ResendView(modifier = Modifier.align(alignment = CenterHorizontally))

                //Spacer
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                )




                // Read on each recomposition, so a tap sends the id that was present when the
                // button was last composed, converted with toString.
                val verificationId = deleteAccountViewModel.sendOtpResponse?.verificationId.toString()
                Timber.d("verficationId $verificationId")

                val buttonText = stringResource(R.string.Verify_text)

                val buttonTextStyle = TextStyle(
                    fontFamily = roboto,
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    color = AppColor.white,
                )

                val modifierButton = Modifier
                    .padding(horizontal = 0.dp, vertical = 16.dp)
                    .heightIn(min = 60.dp)
                    .fillMaxWidth()
                    .background(
                        color = AppColor.dark_indigo_3,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .clickable {

                        // Taps with fewer than six characters do nothing and show no message; for
                        // example, "12345" is ignored.
                        if (validate()) {



                            // The trailing lambda runs only on the view model's success path, so
                            // the screen stays put on failure.
                            deleteAccountViewModel.verifyTrnsAction(
                                ConfirmDeleteAccountBody(
                                    reason_code,
                                    comment,
                                    deleteAccountViewModel.otpCode,
                                    verificationId
                                )
                            ) {

                                // Unregisters the SMS retriever so a late SMS cannot start a
                                // second confirm call.
                                setResult()

                                countDownView.cancel()







                                // The screen leaves the back stack before onDeleteDone runs, so
                                // the callback sees the previous destination.
                                navHostController.popBackStack()


                                onDeleteDone()


                            }
                        }

                    }



                // While loading, the button is not composed, so it cannot be tapped again
                // mid-request; on error a flash bar is shown from composition and clear() is
                // called on the view model.
                when (deleteAccountViewModel.dataState.value) {
                    is DataState.Loading -> {

                    }

                    is DataState.Error -> {

                        // The cast requires LocalContext to be a FragmentActivity, and a null
                        // error message is shown as an empty string.
                        AppFlashBar.create2(
                            LocalContext.current as FragmentActivity,
                            (deleteAccountViewModel.dataState.value as DataState.Error).message ?: "",
                            R.drawable.curved_red,
                            R.color.white,
                        ).show()

                        deleteAccountViewModel.clear()

                    }

                    else -> {

                        // modifierButton carries the click handler, so the button is tappable only
                        // in this non-loading, non-error branch.
                        CustomButton(
                            modifierButton,
                            buttonText,
                            buttonTextStyle,
                            R.drawable.icon_submit,
                            AppColor.white,
                            false,
                        )
                    }
                }


            }


        }


    }


    @Composable
    private fun EnterOtpTextView(textModifier: Modifier) {



        Text(

            text = stringResource(R.string.enter_6_digits),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto,
            color = AppColor.bale_grey,
            modifier = textModifier,

            )

        Text(

            text = "${deleteAccountViewModel.mobileUser}",
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto,
            color = AppColor.bale_grey,
            modifier = textModifier,
        )


    }


    /**
     * Empty gives false, six or more characters give true and anything shorter gives false; for
     * example "123456" and "1234567" both pass and "123" fails.
     */
    private fun validate(): Boolean {


        if (deleteAccountViewModel.otpCode.isEmpty()) {
            return false
        }

        if (deleteAccountViewModel.otpCode.length >= 6) {
            return true
        }

        return false
        
        
    }


    /**
     * Shared by the button and SMS success paths before they cancel the countdown and navigate.
     */
    internal fun setResult() {

        unregisterSmsRetriever()


    }

    @Composable
    private fun ResendView(modifier: Modifier) {







        Row(modifier = modifier) {
            Text(
                text = stringResource(R.string.do_not_receive_otp_code),
                fontSize = 14.sp,
                fontFamily = roboto,
                color = AppColor.black_2,
            )


            Spacer(
                modifier = Modifier.width(
                    4.dp
                )
            )




            // Recomposes when isActive changes, swapping the running timer for the resend link
            // once the minute is up.
            when (countDownView.isActive.value) {


                true -> {

                    countDownView.Content()
                }

                false -> {

                    // send new code

                    Text(
                        text = stringResource(R.string.resend),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = roboto,
                        color = AppColor.dark_indigo,

                        modifier = Modifier
                            .clickable {
                                // The countdown restarts only in the send's success callback, so
                                // after a failed resend the link stays visible and can be tapped
                                // again.
                                sendOtpCall {
                                    startCountDown()

                                }
                            }


                    )
                }
            }





        }







    }

    private fun sendOtpCall(
        onSuccess: () -> Unit
    ) {

        // callingCode, mobile and email are forced non-null, so myAccountInfo and those three
        // fields must be set before a resend or this throws; accountCode may be null.
        deleteAccountViewModel.sendOtp(
            SendOtpRequest(
                UserType.EXIST.toString(),
                deleteAccountViewModel.myAccountInfo?.callingCode!!,
                deleteAccountViewModel.myAccountInfo?.mobile!!, deleteAccountViewModel.myAccountInfo?.email!!, deleteAccountViewModel.myAccountInfo?.accountCode,
            )
        ) {

            // Runs only from sendOtp's success path, which ResendView uses to restart the
            // countdown.
            onSuccess()


        }


    }


    internal fun startCountDown() {

        countDownView.start()
    }


    private fun registerSmsRetriever() {
        // Logs the app signature hashes on each registration.
        Log.d("appSignatures", "setup: " + AppSignatureHashHelper.appSignatures)

        // The flag is set only after setup returns, so if setup throws the receiver is not later
        // unregistered.
        smsReceiver.setup()
        smsRegistered = true

    }

    private fun unregisterSmsRetriever() {
        // Returns early when nothing is registered, which covers the second of the setResult and
        // onDispose calls.
        if (!smsRegistered) return
        smsRegistered = false
        smsReceiver.unregister()
    }

    /**
     * Auto-submits as soon as an SMS code arrives. This path skips validate() and, like the button
     * path, unregisters, cancels the countdown and pops the back stack before onDeleteDone.
     */
    internal fun onSmsRetrieved(otp: String) {



        // Fills the boxes so the user sees the received code, then stores it so the body reads the
        // same value the button path would.
        pinView.fill(otp)

        deleteAccountViewModel.setOtpCode(otp)


        // The verification id is read when the SMS arrives, not when the screen was composed.
        val verificationId = deleteAccountViewModel.sendOtpResponse?.verificationId.toString()
            deleteAccountViewModel.verifyTrnsAction(
                ConfirmDeleteAccountBody(
                    reason_code,
                    comment,
                    deleteAccountViewModel.otpCode,
                    verificationId
                )
            ) {

                // Same order as the button path: unregister, cancel the countdown, pop, then
                // notify.
                setResult()
                countDownView.cancel()
                navHostController.popBackStack()

                onDeleteDone()


            }


    }
}
