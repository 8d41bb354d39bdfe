/*
 * Shows the reset confirmation with a login button. It uses the same view model class and
 * analytics screen as the reset screen and sets no observers.
 */
package app.shift.car_sharing.screens.forgot_password.view

import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.ResetSuccesfullyBinding
import app.shift.car_sharing.general.utilities.styleAppBar
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.screens.forgot_password.viewmodel.ForgotPasswordViewModel

/** Says the password was changed; its button goes back to the login. */
class ResetSuccesfullyFragment : BaseAppFragment<ForgotPasswordViewModel, ResetSuccesfullyBinding>() {

    override val contentView = R.layout.reset_succesfully
    override val viewModelClass = ForgotPasswordViewModel::class.java
    override val analyticsName = AnalyticsEventBase.Screen.forgotPassword

    override fun setupUI() {
        binding?.appBar?.title = getString(R.string.reset_password)
        styleAppBar(binding?.appBar)
        binding?.tvMessage?.text = getString(R.string.password_reset_successfully)
        binding?.submitButton?.text = getString(R.string.login)
        // Pops every destination above loginFragment and keeps loginFragment itself, because
        // inclusive is false, so every screen opened after login leaves the back stack, this one
        // included.
        binding?.submitButton?.setOnClickListener { findNavController().popBackStack(R.id.loginFragment, false) }
    }
}
