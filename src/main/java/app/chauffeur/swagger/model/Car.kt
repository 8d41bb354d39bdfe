/*
 * Gson model of a car with its plate number, colour and colour code. Make and model arrive as
 * nested objects, and of each only the name is read.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class Car(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("make")
    val make: Make? = null,
    @SerializedName("car_model")
    val carModel: Model? = null,
    @SerializedName("plate_number")
    val plateNumber: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("color_code")
    val colorCode: String? = null,
) {
    data class Make(@SerializedName("name") val name: String? = null)

    data class Model(@SerializedName("name") val name: String? = null)
}
