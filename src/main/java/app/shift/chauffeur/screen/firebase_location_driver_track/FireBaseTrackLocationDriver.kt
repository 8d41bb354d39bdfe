/*
 * Subscribes to the current trip driver's node in Firebase Realtime Database and turns each change
 * into a DriverPosition for the caller. The reference and listener are kept together, so a new
 * subscription or removeListenerCallBack can detach the previous one.
 */
package app.shift.chauffeur.screen.firebase_location_driver_track

import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import timber.log.Timber

/**
 * Follows the position the trip's driver publishes under drivers/<driver id> in the realtime
 * database; one listener at a time.
 */
object FireBaseTrackLocationDriver {
    /**
     * The defaults give the class a no-argument constructor, which getValue needs to build it from
     * a snapshot.
     */
    data class DriverPosition(val latitude: Double? = null, val longitude: Double? = null)

    private var reference: DatabaseReference? = null
    private var listener: ValueEventListener? = null

    fun receiveLocationChange(onChange: (DriverPosition) -> Unit) {
        // Any earlier listener is removed first, even when no driver is found below and nothing
        // new is added.
        removeListenerCallBack()
        val driverId = TripSessionInfo.driver()?.id ?: return
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Snapshots with no value produce no callback.
                snapshot.getValue(DriverPosition::class.java)?.let(onChange)
            }

            override fun onCancelled(error: DatabaseError) = Timber.e(error.message)
        }
        reference = FirebaseDatabase.getInstance().getReference("drivers").child(driverId).also { it.addValueEventListener(listener) }
        this.listener = listener
    }

    fun removeListenerCallBack() {
        // With nothing registered, this only resets both fields.
        listener?.let { reference?.removeEventListener(it) }
        listener = null
        reference = null
    }
}
