/*
 * Gson envelope for the token-generation reply. It holds a numeric code, a message and the
 * PayfortToken result.
 */
package app.common.data.domain.payfort

import com.google.gson.annotations.SerializedName

class PayfortResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: PayfortToken
)
