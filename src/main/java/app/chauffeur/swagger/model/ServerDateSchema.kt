package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

/**
 * The answer of api/general/server-date; result is the server's date and time.
 */
data class ServerDateSchema(
    @SerializedName("result")
    val result: String? = null,
)
