/*
 * Request body for a setting: name, code, type, unit and value, all sent as strings.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class CreateSettingsDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("unit")
    var unit: String? = null,
    @SerializedName("value")
    var value: String? = null,
)
