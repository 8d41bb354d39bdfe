/*
 * Carries optional paging, date-range, sort and frequent filters for a favourite-locations query;
 * each filter defaults to null.
 */
package app.common.data.model.favourite_locations

import java.math.BigDecimal

data class FavLocationRequest(

		val perPage : BigDecimal? = null,

		val page : BigDecimal? = null,

		val name : String? = null,

		val startDate : String? = null,

		val endDate : String? = null,

		val type : String? = null,

		val sortBy : String? = null,

		val sortType : String? = null,

		val frequent : Boolean? = null
)
