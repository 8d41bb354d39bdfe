/*
 * Envelope with the server's message and a TeamShift result, both nullable.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class TeamShiftParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: TeamShift? = null,
)
