/*
 * Groups a submitted booking with its merchant reference and sequence number.
 */
package app.shift.car_sharing.screens.payment.model

import app.shift.car_sharing.screens.search_car.home.model.Booking

data class SubmitBookingInfo(val merchantReference: String?, val seqNumber: Int?, val booking: Booking?)
