/*
 * Sends the trimmed username and the untrimmed password to LoginViewModel.login. When the returned
 * LiveData gives a user, the screen navigates up to the previous destination; a null user leaves
 * the form in place. The screen also links to the register and forgot-password screens and exposes
 * loginBtn as the progress submit button.
 */
package app.shift.car_sharing.screens.login.view

import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.LoginBinding
import app.shift.car_sharing.general.utilities.styleAppBar
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.screens.login.viewmodel.LoginViewModel

/** Car-sharing sign-in with a username and password; the signed-in user returns to the screen before. */
class LoginFragment : BaseAppFragment<LoginViewModel, LoginBinding>(), HasProgressSubmitButton {

    override val contentView = R.layout.login
    override val viewModelClass = LoginViewModel::class.java
    override val analyticsName = AnalyticsEventBase.Screen.login

    override fun progressInterface(): HasProgressSubmitButton = this

    override fun getSubmitButton() = binding?.loginBtn

    override fun setupUI() {
        binding?.title = getString(R.string.login)
        binding?.subtitle = getString(R.string.login_subtitle)
        styleAppBar(binding?.appBar)
        binding?.loginBtn?.text = getString(R.string.login)
        binding?.loginBtn?.setOnClickListener {
            // An offline tap returns before loading is turned on, so loading is never set without
            // a request that will clear it.
            if (!isInternetConnected()) return@setOnClickListener
            viewModel?.setLoading(true)
            // Each tap gets a fresh LiveData from login and observes it, so every tap sends its
            // own request.
            viewModel?.login(binding?.usernameEt?.text.toString().trim(), binding?.passwordEt?.text.toString())
                ?.observe(viewLifecycleOwner) { user -> if (user != null) findNavController().navigateUp() }
        }
        binding?.registerTv?.text = getString(R.string.register_here)
        binding?.registerTv?.setOnClickListener { findNavController().navigate(R.id.registerFragment) }
        binding?.forgotPasswordTv?.text = getString(R.string.forgot_password)
        binding?.forgotPasswordTv?.setOnClickListener { findNavController().navigate(R.id.forgotPasswordFragment) }
    }
}
