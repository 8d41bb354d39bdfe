package app.shift.car_sharing.screens.terms_conditions.model

/** Spelled as OpenCarRequest spells the same fields. */
data class issueTammAuthBody(
    val booking_ref: String?,
    val correleation_id: String,
    val authorized_mobile_no: Int
)
