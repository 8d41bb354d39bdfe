/*
 * Sends a new list of drop-off locations for the current trip's booking to the booking repository,
 * then passes the locations in the response to the caller's callback.
 */
package app.shift.chauffeur.screen.session.trip.shared

import app.chauffeur.swagger.model.DropoffLocation
import app.chauffeur.swagger.model.DropoffLocationSchema
import app.chauffeur.swagger.model.UpdateBookingDto
import app.common.data.DataManager
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.shared.session.trip.TripSessionInfo

class TripLocationsViewModel(dm: DataManager) : AppViewModel(dm) {
    fun updateDropOffLocations(items: List<DropoffLocation>, completion: (locations: List<DropoffLocationSchema>) -> Unit) {
        val update = UpdateBookingDto().apply { dropoffLocations = items }
        // The booking id is taken when the update is requested, not when it runs
        val bookingId = TripSessionInfo.booking().id
        // Completion is called only after the repository call returns within this block, so if
        // that call throws, the callback is not reached from here.
        request {
            val result = dm.bookingRepo.updateBookingDropoffLocations(update, bookingId)
            completion(result.result.dropoffLocations)
        }
    }
}
