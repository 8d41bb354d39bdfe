package app.common.data.model.booking

import app.chauffeur.swagger.model.base.common.bill.BillStatus

/**
 * The filters of the user's bookings list; every field is optional.
 */
data class MyBookingsRequest(
    val serviceTypeId: String? = null,
    val carTypeId: String? = null,
    val pricingType: String? = null,
    val status: String? = null,
    val tripStatus: String? = null,
    val hourlyPackageId: String? = null,
    val billStatus: BillStatus? = null,
)
