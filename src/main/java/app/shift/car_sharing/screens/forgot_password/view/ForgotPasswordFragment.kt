/*
 * Sends a one-time code to the entered e-mail, then opens code verification. The click checks the
 * e-mail and the connection, starts the button's loading animation, stores the e-mail in the
 * activity-scoped shared view model and asks this screen's view model to send the code. The
 * sendOtpRe observer then stores the verification id and navigates.
 */
package app.shift.car_sharing.screens.forgot_password.view

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.data.model.auth.SendOtpRequest
import app.shift.chauffeur.domain.auth.UserType
import app.common.presentation.toLowerCase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.ForgotPasswordBinding
import app.shift.car_sharing.general.utilities.isEmail
import app.shift.car_sharing.general.utilities.styleAppBar
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.screens.forgot_password.viewmodel.ForgotPasswordViewModel

/** The e-mail of the account whose password is forgotten; a code goes to it, then the code screen opens. */
class ForgotPasswordFragment : BaseAppFragment<ForgotPasswordViewModel, ForgotPasswordBinding>(), HasProgressSubmitButton {

    override val contentView = R.layout.forgot_password
    override val viewModelClass = ForgotPasswordViewModel::class.java
    override val analyticsName = AnalyticsEventBase.Screen.forgotPassword

    private val sharedViewModel: SharedForgetPassWordViewModel by activityViewModels()

    /**
     * Kept in the fragment, not the view, so it lasts across view recreation.
     */
    private var handledSendOtpRe: Any? = null

    /**
     * Lets the base animate the submit button from isLoading.
     */
    override fun progressInterface(): HasProgressSubmitButton = this

    override fun getSubmitButton() = binding?.submitButton

    override fun setupUI() {
        binding?.appBar?.title = getString(R.string.forgot_password)
        binding?.appBar?.subtitle = getString(R.string.forgot_password_subtitle)
        styleAppBar(binding?.appBar)
        binding?.submitButton?.text = getString(R.string.send_code)
        viewModel?.sendOtpRe?.observe(viewLifecycleOwner) {
            // LiveData redelivers its latest value to the new observer when the user comes back,
            // and this identity check stops that repeat from navigating again.
            if (it != null && it === handledSendOtpRe) return@observe
            handledSendOtpRe = it
            sharedViewModel.updateVerificationId(it?.verificationId.toString())
            findNavController().navigate(R.id.verfiyOtpPasswordFragment)
        }
        binding?.submitButton?.setOnClickListener {
            val email = binding?.emailEt ?: return@setOnClickListener
            // An invalid e-mail or no connection ends the click before loading starts.
            if (!email.isEmail() || !isInternetConnected()) return@setOnClickListener
            viewModel?.setLoading(true)
            sharedViewModel.updateEmail(email.text.toString())
            // The request gets the trimmed, lowercased text, while the shared view model keeps the
            // text as typed.
            viewModel?.sendOTPApex(SendOtpRequest(UserType.EXIST.toString(), email = email.text.toString().trim().toLowerCase()))
        }
    }
}
