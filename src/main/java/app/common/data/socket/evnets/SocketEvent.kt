/*
 * Maps each socket event to the exact name sent over the wire. Callers pass value when registering
 * listeners, as SocketError does with SocketErrorEvent.
 */
package app.common.data.socket.evnets

enum class SocketEvent(val value: String) {
    Authenticate("authenticate"),
    AuthenticateResponse("authenticate_response"),

    TripRequested("trip_requested"),
    TripShared("shared_trip"),
    TripStatusUpdated("trip_status_updated"),
    TripCancelled("trip_cancelled"),
    TripUpdated("trip_updated"),
    LocationChanged("location_changed"),
    Location("location"),
    JoinSharedTrip("join_shared_trip"),
    JoinSharedTripResponse("join_shared_trip_response"),

    SocketErrorEvent("error")
}
