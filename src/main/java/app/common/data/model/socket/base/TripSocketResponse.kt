package app.common.data.model.socket.base

import app.chauffeur.swagger.model.base.common.TripResult
import com.google.gson.annotations.SerializedName

/**
 * Base socket response containing trip data
 */
data class TripSocketResponse(
    @SerializedName("data") val data: SocketData<TripResult>
)
