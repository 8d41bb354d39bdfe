/*
 * Collects pickup details parsed by Gson: nearby drivers, which default to an empty list, and an
 * optional special place, service area and drop-off surcharge, each null by default.
 */
package app.chauffeur.swagger.model.bookings.pickup_info

import app.chauffeur.swagger.model.ServiceArea

import com.google.gson.annotations.SerializedName

data class PickUpInfo(
    @SerializedName("nearest_drivers")
    val nearestDrivers: List<NearestDriver> = emptyList(),

    @SerializedName("special_place")
    val specialPlace: SpecialPlace? = null,

    @SerializedName("service_area")
    val serviceArea: ServiceArea? = null,

    @SerializedName("drop_off_surcharge")
    val dropOffSurcharge: DropOffSurcharge? = null
)
