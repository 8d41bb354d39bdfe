package app.shift.car_sharing.shared.stc

import app.shift.car_sharing.screens.search_car.home.model.Booking

/**
 * STC Payment information
 *
 * @property amount the payment amount
 * @property merchantReference the merchant reference
 * @property seqNumber the sequence number of the transaction
 * @property processType the type of the process
 */
data class StcPaymentInfo(
    val amount: Double?,
    val merchantReference: String,
    val seqNumber: Int?,
    val processType: StcProcessType = StcProcessType.Payment,
    val booking: Booking? = null,
    var driverCode: String? = null,
    val stcPaymentFlow: ReBookingFlow = ReBookingFlow.NewBooking,
)
