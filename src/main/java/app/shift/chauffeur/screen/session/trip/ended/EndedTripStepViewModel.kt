/*
 * Fetches the summary of the current session trip for the ended-trip step. It runs the repository
 * call in the base class's request wrapper inside viewModelScope and passes a non-null result to
 * the caller's callback.
 */
package app.shift.chauffeur.screen.session.trip.ended

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.common.data.DataManager
import app.common.data.model.trip.TripItem
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import kotlinx.coroutines.launch

class EndedTripStepViewModel(
    dm: DataManager,
) : AppViewModel(dm) {
    var tripSummary: TripItem? by mutableStateOf(null)

    fun getTripSummary(onSuccess: (TripItem) -> Unit) {
        viewModelScope.launch {
            request {
                // The trip id is read when the coroutine runs. A null summary leaves the block
                // early, so onSuccess only ever gets a real item.
                val item = dm.bookingRepo.tripSummary(TripSessionInfo.trip.id) ?: return@request
                onSuccess(item)
            }
        }
    }
}
