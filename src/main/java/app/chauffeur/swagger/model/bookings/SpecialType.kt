/*
 * Says whether a place is special and lists its type strings.
 */
package app.chauffeur.swagger.model.bookings

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the special_place key into specialPlace.
 */
data class SpecialType(
    @SerializedName("special_place")
    var specialPlace: Boolean,

    @SerializedName("types")
    var types: List<String>,
)
