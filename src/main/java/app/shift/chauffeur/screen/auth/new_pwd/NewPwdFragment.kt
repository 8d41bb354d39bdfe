/*
 * Hosts the new-password screen: Koin supplies the view model, the screen is built from this
 * fragment and the given Args, and navigate turns screen routes into actions. The success route
 * shows a bottom sheet and schedules a delayed jump to login through a handler, and onDestroy
 * cancels that pending jump.
 */
package app.shift.chauffeur.screen.auth.new_pwd

import android.os.Handler

import app.common.presentation.R
import app.common.presentation.compose.dialog.sheet.SuccessComposeBottomSheetDialog
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.ui.frag.AppFragment
import app.shift.chauffeur.domain.auth.CredentialType
import app.shift.chauffeur.screen.auth.login.LoginFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class NewPwdFragment(args: Args): AppFragment<NewPwdViewModel, NewPwdScreen.ROUTE>() {

    override val vm: NewPwdViewModel by viewModel()
    override val screen: AppScreen<NewPwdViewModel, NewPwdScreen.ROUTE>
        = NewPwdScreen(this, args)

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * runnable runs there.
     */
    private val handler = Handler()
    /**
     * Kept in a field so removeCallbacks can be given this same instance.
     */
    private val runnable = Runnable { navigate(NewPwdScreen.Login) }

    override fun navigate(to: NewPwdScreen.ROUTE) {
        when (to) {
            NewPwdScreen.NewPwdSuccess -> {
                SuccessComposeBottomSheetDialog(
                    SuccessComposeBottomSheetDialog.Args(success = getString(R.string.success_reset))
                ).show(childFragmentManager)
                // Go to login 2.5 seconds after showing the success dialog
                showSuccessFragment()
            }

            NewPwdScreen.Login ->
                activity?.let { AppNavigator(it).add(LoginFragment()) }

            else -> Unit
        }
    }

    private fun showSuccessFragment() {
        handler.postDelayed(runnable, 2500)
    }

    /**
     * Cancels the pending login jump so it cannot run after the fragment is destroyed.
     */
    override fun onDestroy() {
        // Remove callback
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * If no credentialType is given, it defaults to Phone.
     */
    data class Args(
        val countryCode: String,
        val phone: String,
        val email: String,
        val verificationId: Int,
        val credentialType: CredentialType = CredentialType.Phone
    )

}
