/*
 * Holds one process-wide BookingItem; reading it before assignment throws.
 */
package app.shift.chauffeur.screen.ride_details.views

import app.common.data.model.booking.BookingItem

object PayRideSessionInfo {
    lateinit var bookingItem: BookingItem
}
