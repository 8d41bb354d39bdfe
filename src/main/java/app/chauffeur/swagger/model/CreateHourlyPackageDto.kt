/*
 * Request body for an hourly package: its name, length in whole hours, type and active flag.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class CreateHourlyPackageDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("hours")
    var hours: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("active")
    var active: Boolean? = null,
)
