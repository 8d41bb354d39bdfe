/*
 * Envelope with the server's message and a SpecialType result; either is null when missing.
 */
package app.chauffeur.swagger.model.bookings

import com.google.gson.annotations.SerializedName

data class SpecialTypeParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: SpecialType? = null,
)
