/*
 * Decides whether a booking counts as unpaid. A debug flag forces true. Otherwise, only a
 * completed or cancelled booking whose trip bill is outstanding or failed qualifies.
 */
package app.shift.chauffeur.screen.ride_details

import app.chauffeur.swagger.model.Bill
import app.chauffeur.swagger.model.Booking
import app.common.data.model.booking.BookingItem
import app.shift.chauffeur.shared.DebugNavigation

object BillStatusChecker {
    fun isUnPaid(bookingItem: BookingItem): Boolean {
        if (DebugNavigation.canShowFakeUnPaidRides) {
            // Debug switch that marks every ride as unpaid
            return true
        }
        // With no bill there is nothing owed, and returning here keeps the !! reads below from
        // throwing.
        if (bookingItem.trip.bill == null) {
            return false
        }

        // Bookings in any other status return false even when their bill is outstanding.
        if (bookingItem.status == Booking.StatusEnum.COMPLETED ||
            bookingItem.status == Booking.StatusEnum.CANCELLED
        ) {
            val isBillOutStanding = bookingItem.trip.bill!!.status == Bill.StatusEnum.OutStanding
            fun isBillFailed() = bookingItem.trip.bill!!.status == Bill.StatusEnum.FAILED
            return isBillOutStanding || isBillFailed()
        }
        return false
    }
}
