/*
 * Collects the new password twice and sends it, with the e-mail and verification id held in the
 * activity-scoped SharedForgetPassWordViewModel, as a ResetPsdRequest through
 * ForgotPasswordViewModel.resetPasswordApex. The click handler checks both fields with isValid,
 * then that they match, then connectivity, and only then turns loading on. The view model clears
 * loading and posts to resetResult, and the resetResult observer replaces this screen with the
 * success screen.
 */
package app.shift.car_sharing.screens.forgot_password.view

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.data.model.auth.ResetPsdRequest
import app.common.presentation.toLowerCase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.ResetPasswordBinding
import app.shift.car_sharing.general.utilities.isValid
import app.shift.car_sharing.general.utilities.styleAppBar
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.screens.forgot_password.viewmodel.ForgotPasswordViewModel

/** The new password, typed twice, for the e-mail whose code was verified. */
class ResetPasswordFragment : BaseAppFragment<ForgotPasswordViewModel, ResetPasswordBinding>(), HasProgressSubmitButton {

    override val contentView = R.layout.reset_password
    override val viewModelClass = ForgotPasswordViewModel::class.java
    override val analyticsName = AnalyticsEventBase.Screen.forgotPassword

    /**
     * Scoped to the activity, so values set through updateEmail and updateVerificationId by other
     * fragments of the same activity are visible here.
     */
    private val sharedViewModel: SharedForgetPassWordViewModel by activityViewModels()

    override fun progressInterface(): HasProgressSubmitButton = this

    override fun getSubmitButton() = binding?.submitButton

    override fun setupUI() {
        binding?.appBar?.title = getString(R.string.reset_password)
        binding?.appBar?.subtitle = getString(R.string.reset_password_subtitle)
        styleAppBar(binding?.appBar)
        binding?.submitButton?.text = getString(R.string.reset)
        viewModel?.resetResult?.observe(viewLifecycleOwner) {
            // Popping first removes this screen, so going back from the success screen does not
            // return to the password form.
            findNavController().popBackStack()
            findNavController().navigate(R.id.resetSuccesfullyFragment)
        }
        binding?.submitButton?.setOnClickListener {
            val password = binding?.newPassword ?: return@setOnClickListener
            val again = binding?.reEnterPassword ?: return@setOnClickListener
            if (!password.isValid() || !again.isValid()) return@setOnClickListener
            // A mismatch flags only the second field and sends nothing.
            if (password.text.toString() != again.text.toString()) {
                again.error = getString(R.string.passwords_do_not_match)
                return@setOnClickListener
            }
            if (!isInternetConnected()) return@setOnClickListener
            viewModel?.setLoading(true)
            // A missing or non-numeric verification id is sent as 0.
            viewModel?.resetPasswordApex(
                ResetPsdRequest(
                    callingCode = "",
                    mobile = "",
                    email = sharedViewModel.email.value?.trim()?.toLowerCase().toString(),
                    password = password.text.toString(),
                    verificationId = sharedViewModel.verificationId.value?.toIntOrNull() ?: 0
                )
            )
        }
    }
}
