package app.shift.chauffeur.screen.map.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.chauffeur.swagger.model.HourlyResultItem
import app.common.data.DataManager
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.screen.session.hourly.PricingType
import app.shift.chauffeur.shared.session.BookingSessionInfo
import org.koin.dsl.module

/**
 * The choices of the first booking step that the later steps read: one ride or hourly, and the
 * hourly package.
 */
class LocationStepViewModel(dm: DataManager) : AppViewModel(dm) {
    var selectedPricingType by mutableStateOf(BookingSessionInfo.locations.packageType)

    val selectedHourlyItem: HourlyResultItem get() = BookingSessionInfo.locations.hourlyItem
}

val locationStepViewModel = module { factory { LocationStepViewModel(get()) } }
