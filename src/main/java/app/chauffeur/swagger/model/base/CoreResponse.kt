/*
 * Generic reply envelope that Gson fills from JSON; the private setters leave message, result and
 * status code read-only to other code.
 */
package app.chauffeur.swagger.model.base

import com.google.gson.annotations.SerializedName

class CoreResponse<T> {
    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("result")
    var result: T? = null
        private set

    @SerializedName("status_code")
    var statusCode: Int? = null
        private set
}
