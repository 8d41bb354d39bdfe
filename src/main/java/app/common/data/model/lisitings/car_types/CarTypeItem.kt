/*
 * A car type's fields, each nullable, filled by CarTypesResponseItemMapper.
 */
package app.common.data.model.lisitings.car_types

import java.math.BigDecimal

data class CarTypeItem(
    val id: String? = null,
    val name: String? = null,
    val imagePath: String? = null,
    val estimateFare: BigDecimal? = null,
    val dropoffSurchargeAmount: Double? = null,
)
