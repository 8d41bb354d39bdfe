/*
 * A transaction reduced to its id, read from the _id key.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("_id")
    val id: String? = null,
)
