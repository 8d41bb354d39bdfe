/*
 * One page of Otp records plus the PaginationSchema describing that page.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class MultipleOtpParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: List<Otp>? = null,
    @SerializedName("pagination")
    val pagination: PaginationSchema? = null,
)
