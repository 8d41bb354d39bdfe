/*
 * Driver login reply whose nested result pairs the Driver with a token string, both nullable.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class LoginDriverParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: Result? = null,
) {
    data class Result(
        @SerializedName("driver")
        val driver: Driver? = null,
        @SerializedName("token")
        val token: String? = null,
    )
}
