/*
 * Keeps a list of hourly packages that Compose can observe, filled once from the listings
 * repository when the view model is created.
 */
package app.shift.chauffeur.screen.session.hourly

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import app.chauffeur.swagger.model.HourlyResultItem
import app.common.data.DataManager
import app.common.data.model.AppRequestModel
import app.common.presentation.mvvm.vm.AppViewModel

class HourlyStepViewModel(
    dm: DataManager
) : AppViewModel(dm) {

    val hourlyPackagesList: SnapshotStateList<HourlyResultItem> = mutableStateListOf<HourlyResultItem>()

    init {
        hourlyPackages()
    }

    private fun hourlyPackages() = request {
        // A null response or null result leaves the list empty; items are appended, never
        // replaced.
        val res = dm.listingsRepo.hourlyPackages(AppRequestModel()) ?: return@request
        if (res.result == null) return@request
        hourlyPackagesList.addAll(res.result!!)
    }
}
