/*
 * Holds the inputs for a car-type listing query; by default it asks for page 1 with up to 1000
 * items and no filters.
 */
package app.common.data.model.lisitings.car_types

import app.chauffeur.swagger.model.CalculateEstimateFareDto

data class CarTypesRequest(
    val calculateEstimateFareDto: CalculateEstimateFareDto = CalculateEstimateFareDto(),
    val perPage: Int = 1000,
    val page: Int = 1,
    val name: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val sortBy: String? = null,
    val sortType: String? = null
)
