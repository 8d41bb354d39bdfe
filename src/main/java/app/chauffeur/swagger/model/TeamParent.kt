/*
 * Envelope pairing the server's message with a Team result, both nullable.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class TeamParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: Team? = null,
)
