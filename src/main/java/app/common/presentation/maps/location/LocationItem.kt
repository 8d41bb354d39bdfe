package app.common.presentation.maps.location

import androidx.annotation.StringRes

/**
 * One location of a booking: a named point of a type. An item not picked yet has no coordinates
 * and shows the text nameId instead of a name.
 */
class LocationItem(
    val name: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val locationType: LocationType,
    isFav: Boolean = false,
    @StringRes val nameId: Int = 0,
) {
    var isFAv = isFav

    val type: LocationType get() = locationType

    fun name() = name.orEmpty()

    fun isEmpty() = latitude == 0.0 && longitude == 0.0
}
