package app.shift.payment.payfort.domain.model.merchant

/**
 * What a merchant reference pays for.
 */
enum class BookingType(val value: String) {
    TopUp("T")
}
