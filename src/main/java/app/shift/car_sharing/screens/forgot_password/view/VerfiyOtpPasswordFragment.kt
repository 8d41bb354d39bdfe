/*
 * Lets the user enter a six-character one-time code to continue a password reset, resend the code,
 * and verify it. An activity-scoped shared view model holds the email and the current verification
 * id. Resend requests pass through the screen's view model, and each response's verification id is
 * written back to the shared view model. Verification sends the email, that id and the entered
 * code, and a result moves the user on to the reset-password screen. A 60-second countdown blocks
 * resending and shows the remaining time on the resend view.
 */
package app.shift.car_sharing.screens.forgot_password.view

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.common.core.analytics.base.AnalyticsEventBase
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.VerifyOtpRequest
import app.shift.chauffeur.domain.auth.UserType
import app.common.presentation.toLowerCase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.VerifyForgotPasswordBinding
import app.shift.car_sharing.general.utilities.disableButton
import app.shift.car_sharing.general.utilities.enableButton
import app.shift.car_sharing.general.utilities.styleAppBar
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.screens.forgot_password.viewmodel.ForgotPasswordViewModel

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

class VerfiyOtpPasswordFragment :
    BaseAppFragment<ForgotPasswordViewModel, VerifyForgotPasswordBinding>(),
    HasProgressSubmitButton {

    override val analyticsName: AnalyticsEventBase.Screen
        get() = AnalyticsEventBase.Screen.forgotPassword

    override val viewModelClass: Class<ForgotPasswordViewModel>
        get() = ForgotPasswordViewModel::class.java

    override val contentView: Int = R.layout.verify_forgot_password

    /**
     * Shared by the fragments of the hosting activity, so the email and verification id set
     * elsewhere stay readable here.
     */
    private val sharedViewModel: SharedForgetPassWordViewModel by activityViewModels()

    override fun progressInterface(): VerfiyOtpPasswordFragment = this

    override fun getSubmitButton(): CircularProgressButton? = binding?.submitButton
    /**
     * Countdown length in milliseconds. The timer ticks once per second.
     */
    private val countdownDuration = 60000L
    private var countdownTimer: CountDownTimer? = null
    /**
     * Blocks resend taps. It becomes true when the timer starts and false when it finishes or the
     * view is destroyed.
     */
    private var isCountdownRunning = false

    override fun setupUI() {
        styleAppBar(binding?.appBar)

        // Each send-code response replaces the stored verification id, so a later verification
        // uses the most recent one.
        viewModel?.sendOtpRe?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            sharedViewModel.updateVerificationId(it?.verificationId.toString())
        })

        // This screen is popped before navigating, so going back from the reset screen skips the
        // code entry.
        viewModel?.verifyResult?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            findNavController().popBackStack()
            findNavController().navigate(R.id.resetPasswordFragment)
        })

        // When the countdown finishes, the resend view shows its resend label again in place of
        // the mm:ss text.
        countdownTimer = object : CountDownTimer(countdownDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdownText(millisUntilFinished)
            }

            override fun onFinish() {
                isCountdownRunning = false
                binding?.resend?.text = getString(R.string.resend)
            }
        }

        // The countdown starts as soon as the UI is set up, so resend stays blocked for the first
        // 60 seconds.
        isCountdownRunning = true
        countdownTimer?.start()
        binding?.resend?.setOnClickListener {
            // Taps during the countdown are ignored. Otherwise the timer restarts before a new
            // code is requested.
            if (isCountdownRunning) return@setOnClickListener
            isCountdownRunning = true
            countdownTimer?.start()
            viewModel?.sendOTPApex(
                SendOtpRequest(
                    UserType.EXIST.toString(),
                    email = sharedViewModel.email.value?.trim()?.toLowerCase().toString()
                )
            )
        }

        getSubmitButton()?.setOnClickListener {
            val pin = binding?.pinview?.text?.trim()
            // The trimmed code must be exactly six characters and the connectivity check must
            // pass. If either fails, the tap does nothing and no animation starts.
            if (shouldEnableSubmitButton(pin.toString()) && isInternetConnected()) {
                (it as CircularProgressButton).startAnimation()
                viewModel?.verifyOTPApex(
                    VerifyOtpRequest(
                        email = sharedViewModel.email.value?.trim()?.toLowerCase().toString(),
                        verificationId = sharedViewModel.verificationId.value,
                        otp = binding?.pinview?.text.toString()
                    )
                )
            }
        }

        // Initially disable the submit button
        getSubmitButton()?.disableButton()

        // Add TextWatcher to PinEntryView
        setupTextWatcher()
    }

    private fun setupTextWatcher() {
        binding?.pinview?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No action needed before text changes
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No action needed on text change
            }

            // For example, "12345" disables the button, while "123456" enables it and restores its
            // curved background.
            override fun afterTextChanged(s: Editable) {
                val pin = s.toString()
                if (shouldEnableSubmitButton(pin)) {
                    getSubmitButton()?.enableButton()
                    getSubmitButton()?.setBackgroundResource(R.drawable.pilalalc__curved_button)
                } else {
                    getSubmitButton()?.disableButton()
                }
            }
        })
    }

    private fun updateCountdownText(millisUntilFinished: Long) {
        // For example, 59400 ms becomes 59 whole seconds and shows "00:59", while 60000 ms shows
        // "01:00".
        val minutes = (millisUntilFinished / 1000).toInt() / 60
        val seconds = (millisUntilFinished / 1000).toInt() % 60
        binding?.resend?.text = String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * The timer is cancelled first so that later ticks don't write into a view that is gone.
     */
    override fun onDestroyView() {
        countdownTimer?.cancel()
        isCountdownRunning = false
        super.onDestroyView()
    }

    /**
     * Only an exact length of six passes. A null value or any other length returns false.
     */
    protected fun shouldEnableSubmitButton(text: String?): Boolean {
        return text != null && text.length == 6
    }
}
