/*
 * Describes one service area read from JSON: its city, location points, offered service types and
 * whether pickups there are limited.
 */
package app.chauffeur.swagger.model.limited_pickup

import com.google.gson.annotations.SerializedName

data class ServiceAreaPickUpLimited(
    val _id : String,
    val name : String?,
    val code : String,
    val description : String,
    val kml_file_path : String,
    val city : PickUpCity?,
    val pickup_location_limited : Boolean,
    val points : List<LocationPointinfo>?,
    @SerializedName("service_types")
    val serviceTypes : List<ServiceTypeItemApi>
)
