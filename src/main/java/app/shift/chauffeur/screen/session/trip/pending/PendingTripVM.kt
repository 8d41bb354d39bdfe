package app.shift.chauffeur.screen.session.trip.pending

import app.common.data.DataManager
import app.common.presentation.mvvm.vm.AppViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The booking waiting for a driver: cancelling it costs nothing yet.
 */
class PendingTripVM(dm: DataManager) : AppViewModel(dm) {
    fun confirmCancelBooking(bookingId: String, cb: () -> Unit) = request {
        dm.bookingRepo.confirmCancelBooking(bookingId, null)
        cb()
    }
}

val pendingTripVM = module { viewModel { PendingTripVM(get()) } }
