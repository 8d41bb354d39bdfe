/*
 * One map marker icon, with unselected and selected images given as PNG and Base64 strings, plus
 * mutable BitmapDescriptor fields that can be assigned after construction.
 */
package app.common.data.model.instant_booking_car_sharing.markericon

import com.google.android.gms.maps.model.BitmapDescriptor

data class MarkerIcon(
    val id: String? = null,
    val unselectedPNG: String? = null,
    val selectedPNG: String? = null,
    val unselectedBase64: String? = null,
    val selectedBase64: String? = null,
    var unSelected: BitmapDescriptor? = null,
    var selected: BitmapDescriptor? = null
)
