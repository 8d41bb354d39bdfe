/*
 * Holds a named coordinate, with Gson mapping the JSON key "_id" onto id and matching the other
 * fields by their own names.
 */
package app.chauffeur.swagger.model.base.common.booking

import com.google.gson.annotations.SerializedName

data class Point(

    @SerializedName("_id") val id: String,

    val name: String,

    val latitude: Double,

    val longitude: Double

)
