/*
 * Hosts the service-choice screen as a fragment. It supplies a Koin-injected AppOptionsViewModel
 * and an AppOptionsScreen, which draws the UI and calls back into navigate with a Router value. On
 * resume from API 33, it asks for notification permission once per instance. Only when that
 * permission is granted does it create a high-importance notification channel with id "Shift".
 * navigate either starts HomeActivity and finishes the current activity, or records the entry
 * screen and hands the activity to ChauffeurStartupFlow.
 */
package com.dravedor.app.shift.screen.appOptions

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.ui.frag.AppFragment
import app.shift.car_sharing.screens.home.view.HomeActivity
import app.shift.chauffeur.screen.auth.register.RegisterEnteredessionInfo
import app.shift.chauffeur.shared.ChauffeurStartupFlow
import com.dravedor.app.shift.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppOptionsFragment : AppFragment<AppOptionsViewModel,Router>(), ScreenHost<AppOptionsViewModel, Router> {
    override val vm: AppOptionsViewModel by viewModel()

    /**
     * The screen is built at construction with this fragment as its host, so it reaches vm,
     * activity and navigate through this object.
     */
    override val screen: AppScreen<AppOptionsViewModel, Router> = AppOptionsScreen(this)

    /**
     * Lives only in this instance and is not saved to the bundle, so a recreated fragment asks
     * again.
     */
    private var permissionRequested = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // POST_NOTIFICATIONS is a runtime permission only from API 33. This runs on every resume,
        // so the request is launched only on the first one for this fragment instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissionRequested) {
            permissionRequested = true
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    private fun createNotificationChannel() {
        val name: CharSequence = getString(R.string.app_name)
        // The channel id is fixed and the name shown to the user comes from app_name.
        val channel = NotificationChannel("Shift", name, NotificationManager.IMPORTANCE_HIGH)
        val notificationManager = activity?.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.createNotificationChannel(channel)

    }
    /**
     * CarSharing replaces this flow with HomeActivity and finishes the host activity. Chauffeur
     * marks the shared entry screen as "option" before starting the chauffeur flow, and does
     * nothing while the fragment has no activity. Other Router values take no action.
     */
    override fun navigate(to: Router) {
        when{
            to is Router.CarSharing -> {
                startActivity(Intent(requireContext(), HomeActivity::class.java))
                activity?.finish()
            }
            to is Router.Chauffeur -> {
                activity?.let {
                    RegisterEnteredessionInfo.get().enteredScreen = "option"
                    ChauffeurStartupFlow.start(it)
                }
            }
        }
    }
    /**
     * Registered in a field initializer, so registration happens before the fragment is started,
     * which registerForActivityResult requires; the callback runs when the system dialog returns.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                createNotificationChannel()
            }
        }
}
