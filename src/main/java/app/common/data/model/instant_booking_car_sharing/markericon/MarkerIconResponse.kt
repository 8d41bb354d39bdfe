/*
 * Wraps the list of MarkerIcon entries returned by the marker-icon request.
 */
package app.common.data.model.instant_booking_car_sharing.markericon

data class MarkerIconResponse(
    val markers: List<MarkerIcon>
)
