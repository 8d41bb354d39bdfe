package app.shift.payment.payfort.domain.model

/**
 * What a PayFort request charges: the amount, to whom, under which merchant reference.
 */
data class PayfortRequestItem(
    val merchantReference: String,
    val accountCode: String,
    val amount: Double,
    val email: String,
)
