/*
 * Hosts the edit-profile screen and opens the OTP screen over it. When that screen posts a result
 * under the OtpScreen key, the fragment tells the screen to update the profile.
 */
package app.shift.chauffeur.screen.edit_profile

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.ui.frag.AppFragment
import app.shift.chauffeur.screen.auth.otp.FragmentType
import app.shift.chauffeur.screen.auth.otp.OtpFragment
import app.shift.chauffeur.screen.auth.otp.OtpFragmentResultKey
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's profile; a verified OTP for the mobile saves the changes.
 */
class EditProfileFragment : AppFragment<EditProfileVM, EditProfileScreen.Route>() {
    override val vm by viewModel<EditProfileVM>()
    override val screen by lazy { EditProfileScreen(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener is in place before the OTP screen can post its
        // result. The result bundle itself is ignored.
        setFragmentResultListener(OtpFragmentResultKey.OtpScreen.value) { _, _ -> screen.updateProfile() }
    }

    override fun navigate(to: EditProfileScreen.Route) {
        when (to) {
            // vm.form.verificationId is an Int, so before any send the OTP screen gets "-1". The
            // last argument is the resend action: it sends a new OTP, stores the new id in the
            // form and passes it on.
            EditProfileScreen.OTP -> AppNavigator(requireActivity()).add(
                OtpFragment(
                    OtpFragment.Args(
                        FragmentType.EditProfile, vm.form.countryCode.value, vm.form.mobile.value, "",
                        vm.form.verificationId.toString(),
                    ) { onSuccess: (Int) -> Unit -> vm.sendOtp { vm.form.verificationId = it; onSuccess(it) } }
                )
            )
        }
    }
}
