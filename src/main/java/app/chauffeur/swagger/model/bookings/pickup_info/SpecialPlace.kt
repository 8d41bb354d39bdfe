/*
 * Gson fills these fields from the snake_case JSON keys given in the annotations, and the property
 * types keeps its own name as its key.
 */
package app.chauffeur.swagger.model.bookings.pickup_info

import com.google.gson.annotations.SerializedName

data class SpecialPlace (
    @SerializedName("address_name")
    val addressName: String,
    @SerializedName("special_place")
    val specialPlace: Boolean,
    val types: List<String>
)
