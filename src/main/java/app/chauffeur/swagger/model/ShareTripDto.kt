/*
 * Request body for sharing a trip, carrying a mobile number under the mobile key.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class ShareTripDto(
    @SerializedName("mobile")
    var mobile: String? = null,
)
