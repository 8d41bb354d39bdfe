/*
 * Gson maps a driver's device JSON object onto this record, renaming snake_case keys such as "_id"
 * and "imei_number" to camelCase properties.
 */
package app.chauffeur.swagger.model.base.common.driver

import com.google.gson.annotations.SerializedName

data class MobileDevice(
        @SerializedName("_id") val id: String,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("updated_at") val updatedAt: String,
        val name: String,
        @SerializedName("imei_number") val imeiNumber: String,
        @SerializedName("serial_number") val serialNumber: String
)
