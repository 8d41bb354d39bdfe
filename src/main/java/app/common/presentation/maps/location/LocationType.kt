/*
 * The three roles a location can have in a booking.
 */
package app.common.presentation.maps.location

enum class LocationType { Pickup, StopPoint, DropOff }
