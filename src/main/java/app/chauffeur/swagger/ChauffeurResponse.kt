package app.chauffeur.swagger

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the chauffeur backend's answers: status code, message and the result.
 */
open class ChauffeurResponse<T>(
    @SerializedName("status_code")
    val statusCode: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("result")
    val result: T? = null
)
