package app.shift.payment.payfort.domain.model

/**
 * How a PayFort request ended.
 */
enum class PaymentResult { Success, Failure, Cancel }
