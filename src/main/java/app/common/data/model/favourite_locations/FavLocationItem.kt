/*
 * Holds a saved favourite location with optional BigDecimal coordinates and converts it to the
 * platform Location or the Maps LatLng type. The two conversions treat missing coordinates
 * differently.
 */
package app.common.data.model.favourite_locations

import android.location.Location
import app.chauffeur.swagger.model.User
import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal

data class FavLocationItem(

    var id: String? = null,

    var name: String? = null,

    val description: String? = null,

    val user: User? = null,

    val longitude: BigDecimal? = null,

    val latitude: BigDecimal? = null,

    val frequent: Boolean? = null,


    val createAt: String? = null,

    val updatedAt: String? = null
) {

    fun toLocation(): Location {
        // The Location gets an empty provider name, and it keeps its default coordinates when
        // either value is null.
        return Location("")
            .apply {
                // Leave the location unset unless both coordinates are present
                val latitude = this@FavLocationItem.latitude ?: return@apply
                val longitude = this@FavLocationItem.longitude ?: return@apply
                this.latitude = latitude.toDouble()
                this.longitude= longitude.toDouble()
            }
    }

    fun getLatLng(): LatLng {
        // A missing coordinate becomes 0.0, so an item with no latitude yields LatLng(0.0,
        // longitude) instead of failing.
        return LatLng(latitude?.toDouble() ?: 0.0, longitude?.toDouble() ?: 0.0)
    }
}
