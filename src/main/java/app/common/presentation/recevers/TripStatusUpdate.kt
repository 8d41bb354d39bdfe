/*
 * Callback TripStatusUpdateReceiver calls with the broadcast's trip_type string.
 */
package app.common.presentation.recevers

interface TripStatusUpdate {
    fun setTripeStatus(tripType: String)
}
