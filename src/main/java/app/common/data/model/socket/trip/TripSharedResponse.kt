/*
 * Wraps a trip-shared socket message whose data object becomes TripSharedData.
 */
package app.common.data.model.socket.trip

data class TripSharedResponse(
    val data: TripSharedData
)
