/*
 * Key and value of one setting, both kept as nullable strings.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class Setting(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
)
