/*
 * Envelope for a service area with limited pickup points: the server's message and a
 * ServiceAreaPickUpLimited result.
 */
package app.chauffeur.swagger.model.limited_pickup

import com.google.gson.annotations.SerializedName

data class PickUpInfoWithLimitedPicPointsResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: ServiceAreaPickUpLimited? = null,
)
