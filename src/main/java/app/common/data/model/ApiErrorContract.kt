package app.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * The error body the backend sends with a failed request.
 */
class ApiErrorContract(
    @SerializedName("status_code")
    val status_code: String? = null,
    @SerializedName("message")
    val message: String? = null,
) {
    fun errorMessage(): String = message.orEmpty()
}
