/*
 * A Compose screen that does all its work through its host. Each default passes the call to
 * ScreenHost.
 */
package app.common.presentation.mvvm

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import app.common.core.request_result.fragment_result.FragmentResultParamType

/**
 * A Compose screen shown by its host fragment.
 */
interface AppScreen<VM, ROUTE> {
    val host: ScreenHost<VM, ROUTE>
    /**
     * By default, the screen uses its host's view model.
     */
    val vm: VM get() = host.vm

    @Composable
    fun Content()

    fun activity(): FragmentActivity? = host.activity()
    fun navigate(to: ROUTE) = host.navigate(to)
    fun onFragmentResume() {}
    fun popBackStack() = host.popBackStack()
    fun showFlashBar(message: String) = host.showFlashBar(message)
    /**
     * The result is sent under key.value, with a Bundle filled by running result on it.
     */
    fun setFragmentResult(key: FragmentResultParamType, result: Bundle.() -> Unit) =
        host.fragment().setFragmentResult(key.value, Bundle().apply(result))
}
