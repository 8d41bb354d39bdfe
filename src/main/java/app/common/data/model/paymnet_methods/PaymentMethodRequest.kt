/*
 * Groups nullable values, all defaulting to null: auth and language strings, sort settings that
 * stay mutable, page numbers as BigDecimal, and name and date-range filters.
 */
package app.common.data.model.paymnet_methods

import java.math.BigDecimal

data class PaymentMethodRequest(
    val authorization: String?= null,
    val contentLanguage: String?=null,
    val dataLanguage: String?=null,
    var sortBy: String?=null,
    var sortType: String?=null,
    val page: BigDecimal?=null,
    val perPage: BigDecimal?=null,
    val name: String?=null,
    val startDate: String?=null,
    val endDate: String?=null
)
