/*
 * Request body holding a booking's dropoff locations; with none set it serializes an empty list.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateBookingDto(
    @SerializedName("dropoff_locations")
    var dropoffLocations: List<DropoffLocation> = emptyList(),
)
