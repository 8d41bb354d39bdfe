/*
 * Hosts the rides screen. The UPCOMING route selects the Upcoming tab in the view model and loads
 * that tab's bookings.
 */
package app.shift.chauffeur.screen.my_rides

import app.common.presentation.ui.frag.AppFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's rides; fromMap opens it on the upcoming tab.
 */
class MyRidesFragment(private val fromMap: Boolean = false) : AppFragment<MyRidesVM, MyRidesScreen.ROUTE>() {
    override val vm by viewModel<MyRidesVM>()
    override val screen by lazy { MyRidesScreen(this, fromMap) }

    override fun navigate(to: MyRidesScreen.ROUTE) {
        when (to) {
            MyRidesScreen.UPCOMING -> {
                // Finds the tab by filter type rather than by a fixed index; Upcoming is always in
                // tabsItems, so the index is found.
                val index = vm.tabsItems().indexOfFirst { it.type == MyRidesScreen.RideFilter.Upcoming }
                val item = vm.tabsItems()[index]
                vm.tabIndex = index
                vm.selectedTabItem = item
                screen.loadBookingList(item)
            }
        }
    }
}
