/*
 * Holds a user that Gson reads from JSON, taking id from the "_id" key; fields left absent stay
 * null.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
)
