/*
 * Hosts account deletion in a Compose NavHost with two destinations, the reason list and the OTP
 * screen. Picking a reason sends an OTP for the stored user; only once it is sent does the flow
 * navigate, with the reason code in the route. The OTP screen confirms through the same view model
 * and calls back to signOut, which clears stored user data and relaunches the app. One view model
 * instance serves both destinations for the fragment's life.
 */
package app.common.presentation.compose.deleteAccountCommonUi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.common.data.model.auth.SendOtpRequest
import app.common.data.pref.SharedPref
import app.common.data.shareauth.UserType
import app.common.presentation.R
import app.common.presentation.compose.deleteAccountCommonUi.deleteViewModels.DeleteAccountViewModel
import app.common.presentation.compose.deleteAccountCommonUi.uicomposescreens.OtpVerficationDeleteScreen
import app.common.presentation.compose.deleteAccountCommonUi.uicomposescreens.ReasonActionItem
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import org.koin.java.KoinJavaComponent

/**
 * Deletes the account: the user picks a reason, gets an OTP and confirms with it; the user is then
 * signed out and the app starts over.
 */
class DeleteAccountFragment : Fragment() {
    /**
     * Taken straight from Koin, where the module declares a factory, so each fragment instance
     * gets its own view model.
     */
    private val vm: DeleteAccountViewModel = KoinJavaComponent.get(DeleteAccountViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Falls back to 1 only when there are no arguments; a Bundle without "app_id" yields 0.
        val appId = arguments?.getInt("app_id") ?: 1
        // Runs on every onCreateView; reasons is snapshot state, so the column fills in when the
        // call returns.
        vm.loadReasons()
        return ComposeView(requireContext()).apply {
            setContent {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "reasons", modifier = Modifier.background(AppColor.white)) {
                    composable("reasons") {
                        Column(Modifier.fillMaxSize().padding(16.dp)) {
                            Text(stringResource(R.string.delete_account_reason), color = AppColor.dark_indigo, fontSize = 21.sp, fontFamily = roboto)
                            // Recomposes whenever vm.reasons changes, e.g. after loadReasons
                            // replaces it.
                            vm.reasons.forEach { reason ->
                                ReasonActionItem(reason) {
                                    val user = vm.myAccountInfo
                                    // Built from the stored user's fields; with no signed-in user
                                    // every field is null.
                                    vm.sendOtp(SendOtpRequest(UserType.EXIST.toString(), user?.callingCode, user?.mobile, user?.email, user?.accountCode)) {
                                        // Reached only on a successful send; a failure sets the
                                        // view model's error state and the list stays shown.
                                        navController.navigate("otp/${reason.code}")
                                    }
                                }
                            }
                        }
                    }
                    // The reason code travels as route text; missing or non-numeric text gives 0.
                    // remember(entry) keeps one screen object per back stack entry across
                    // recompositions.
                    composable("otp/{reason}") { entry ->
                        remember(entry) { OtpVerficationDeleteScreen(
                            reason_code = entry.arguments?.getString("reason")?.toLongOrNull() ?: 0,
                            appId = appId,
                            navHostController = navController,
                            deleteAccountViewModel = vm,
                            activity = requireActivity(),
                            onDeleteDone = { signOut() },
                        ) }.Content()
                    }
                }
            }
        }
    }

    /**
     * Clears the stored user, finishes every activity of the task, then starts the launcher
     * activity afresh.
     */
    private fun signOut() {
        SharedPref.instance().clearUserData()
        val activity = requireActivity()
        val start = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        activity.finishAffinity()
        // getLaunchIntentForPackage can return null, and then the app just closes.
        start?.let { activity.startActivity(it) }
    }
}
