/*
 * Branch search filters, turned into a query-parameter map.
 */
package app.common.data.domain.branches

data class BranchRequest(
    val bookingType: BookingType = BookingType.classical,
    val regionId: String? = null,
    val cityId: String? = null,
    val locationId: String? = null,
) {
    /**
     * booking_type is always set, and each id key is added only when its id is non-null, so a
     * default request gives a one-entry map.
     */
    fun toMap() : HashMap<String,String>{
        val queryMap = HashMap<String,String>()
        queryMap["booking_type"] = bookingType.value
        regionId?.let {
            queryMap["region_id"] = it
        }
         cityId?.let {
            queryMap["city_id"] = it
        }
        locationId?.let {
            queryMap["location_id"] = it
        }
        return queryMap
    }
}
