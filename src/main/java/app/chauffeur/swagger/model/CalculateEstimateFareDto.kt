/*
 * Request body for a fare estimate: the pickup coordinates plus the list of drop-off points, in
 * DropoffLocationSchema shape.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class CalculateEstimateFareDto(
    @SerializedName("pickup_location_latitude")
    var pickupLocationLatitude: Double? = null,
    @SerializedName("pickup_location_longitude")
    var pickupLocationLongitude: Double? = null,
    @SerializedName("dropoff_locations")
    var dropoffLocations: List<DropoffLocationSchema>? = null,
)
