/*
 * Request body rating a booking with a whole-number rate and a comment.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class RateBookingDto(
    @SerializedName("rate")
    var rate: Int? = null,
    @SerializedName("comment")
    var comment: String? = null,
)
