/*
 * A latitude and longitude pair, both nullable, which Gson maps by the same names.
 */
package app.chauffeur.swagger.model.bookings

import com.google.gson.annotations.SerializedName

data class GeocodeGetAddressType(
    @SerializedName("latitude")
    var latitude: Double?,
    @SerializedName("longitude")
    var longitude: Double?
)
