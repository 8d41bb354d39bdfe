/*
 * Carries the same single status field as UpdateTripDto, sent under the status key.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateTripStatusDto(
    @SerializedName("status")
    var status: String? = null,
)
