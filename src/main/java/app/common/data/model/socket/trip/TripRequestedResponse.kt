/*
 * Wraps a trip-request socket message whose data object becomes TripRequestedData.
 */
package app.common.data.model.socket.trip

class TripRequestedResponse(
    val data: TripRequestedData
)
