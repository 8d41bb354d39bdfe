/*
 * Envelope with the server's message and a SharedTrip from the shared_trips package as result;
 * either may be null.
 */
package app.chauffeur.swagger.model

import app.chauffeur.swagger.model.shared_trips.SharedTrip
import com.google.gson.annotations.SerializedName

data class SharedTripParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: SharedTrip? = null,
)
