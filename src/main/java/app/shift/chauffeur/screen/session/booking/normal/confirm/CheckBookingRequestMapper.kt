package app.shift.chauffeur.screen.session.booking.normal.confirm

import app.chauffeur.swagger.model.CheckBookingRequest
import app.common.data.model.booking.BookingItem

/**
 * The check the backend runs before a booking's trip starts: whether a driver is assigned, and
 * the fare.
 */
fun BookingItem.mapCheckBookingRequest() = CheckBookingRequest(bookingId = id)
