/*
 * Describes one car type with its image, text, timestamps, nested service types and an optional
 * estimated fare.
 */
package app.common.data.model.lisitings.tmp

import java.math.BigDecimal

data class ResultItem(
    val updatedAt: String = "",
    val imagePath: String = "",
    val name: String = "",
    val description: String = "",
    val serviceTypes: List<ServiceTypesItem>?,
    val createdAt: String = "",
    val Id: String = "",
    val estimateFare: BigDecimal? = null
)
