package app.common.presentation.mvvm

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity

/**
 * A Compose screen shown by its host fragment.
 */
interface AppScreen<VM, ROUTE> {
    val host: ScreenHost<VM, ROUTE>
    val vm: VM get() = host.vm

    @Composable
    fun Content()

    fun activity(): FragmentActivity? = host.activity()
    fun navigate(to: ROUTE) = host.navigate(to)
    fun onFragmentResume() {}
}
