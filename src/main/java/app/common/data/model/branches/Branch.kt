/*
 * A branch read from JSON, with every field nullable. It implements java.io.Serializable, so every
 * field must stay of a serializable type.
 */
package app.common.data.model.branches

import com.google.gson.annotations.SerializedName

data class Branch(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("working_hours")
    var working_hours: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("address")
    var address: String? = null,
) : java.io.Serializable
