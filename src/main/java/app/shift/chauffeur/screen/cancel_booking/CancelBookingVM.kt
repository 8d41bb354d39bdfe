/*
 * Loads the cancellation reasons once, when the view model is built, into Compose state the screen
 * can observe, and keeps the reason the user picks. Both cancel calls run inside request and pass
 * the returned booking to the caller's callback.
 */
package app.shift.chauffeur.screen.cancel_booking

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.chauffeur.swagger.model.BookingParent
import app.chauffeur.swagger.model.Reason
import app.common.data.DataManager
import app.common.data.model.lisitings.reasons.ListReasonsRequest
import app.common.presentation.mvvm.vm.AppViewModel
import org.koin.dsl.module

/**
 * The cancellation reasons, the one picked, and the two cancel calls: cancelBooking asks the
 * backend what cancelling costs, confirmCancelBooking cancels.
 */
class CancelBookingVM(dm: DataManager) : AppViewModel(dm) {
    var reasons by mutableStateOf<List<Reason>>(emptyList())
        private set
    /**
     * This is a plain field, not Compose state, so setting it does not by itself redraw anything.
     */
    var selectedReason: Reason? = null

    init {
        // A null result becomes an empty list, so reasons never holds null.
        request { reasons = dm.listingsRepo.listReasons(ListReasonsRequest()).result.orEmpty() }
    }

    fun cancelBooking(id: String, reasonId: String, onSuccess: (BookingParent) -> Unit) = request {
        // onSuccess runs only after the repository call returns; if the call throws, the callback
        // is never reached.
        onSuccess(dm.bookingRepo.cancelBooking(id, reasonId))
    }

    fun confirmCancelBooking(id: String, reasonId: String, onSuccess: (BookingParent) -> Unit) = request {
        onSuccess(dm.bookingRepo.confirmCancelBooking(id, reasonId))
    }
}

val cancelTripVM = module {
    // A Koin factory builds a new instance each time one is requested.
    factory { CancelBookingVM(get()) }
}
