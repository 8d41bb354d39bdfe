/*
 * Hosts a Compose screen in a fragment: onCreateView returns a ComposeView that draws
 * screen.Content(), lays Loader2 over it while vm.toggleLoading is true, and shows each
 * vm.showError value once in a red flash bar before clearing it. The ScreenHost methods hand
 * navigation to AppNavigator on the host activity or to its supportFragmentManager, and onResume
 * forwards to screen.onFragmentResume().
 */
package app.common.presentation.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.common.presentation.R
import app.common.presentation.compose.Loader2
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.flashbar.AppFlashBar
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.mvvm.vm.AppViewModel

/**
 * Shows its screen's Content, with the view model's loading indicator over it and its errors in a
 * flash bar.
 */
abstract class AppFragment<VM : AppViewModel, ROUTE> : Fragment(), ScreenHost<VM, ROUTE> {
    abstract val screen: AppScreen<VM, ROUTE>
    open var onBackPressed: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Box {
                    screen.Content()
                    // Drawn after Content inside the Box, so the loader sits on top of the screen.
                    if (vm.toggleLoading.value) Loader2()
                }
                val error = vm.showError.value
                // Keyed on the error, so the effect reruns only when the value changes; setting
                // showError back to null stops a recomposition from showing it again, while the
                // same message sent later is a new change from null and is shown.
                LaunchedEffect(error) {
                    if (error != null) {
                        showErrorFlashBar(error)
                        vm.showError.value = null
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        screen.onFragmentResume()
    }

    override fun activity(): FragmentActivity? = activity
    override fun fragment(): Fragment = this
    override fun fragmentManager(): FragmentManager? = activity?.supportFragmentManager
    override fun popBackStack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Each call builds a new AppNavigator on the host activity; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    override fun addFragment(fragment: Fragment, addToBackStack: Boolean) =
        AppNavigator(requireActivity()).add(fragment, addToBackStack)

    override fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) =
        AppNavigator(requireActivity()).replace(fragment, addToBackStack)

    override fun showFlashBar(message: String) = AppFlashBar.show(activity, message)

    override fun showErrorInFlashBar(message: Int) = showErrorFlashBar(getString(message))

    private fun showErrorFlashBar(message: String) =
        AppFlashBar.show(activity, message, backgroundDrawable = R.drawable.curved_red)

    override fun showCustomFlashBar(activity: FragmentActivity, message: String, icon: Int, backgroundId: Int, colorId: Int) {
        AppFlashBar.create(activity, message, icon, backgroundId, colorId).show()
    }
}
