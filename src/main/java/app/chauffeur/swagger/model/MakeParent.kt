/*
 * Gson envelope holding one car Make from the common car models.
 */
package app.chauffeur.swagger.model

import app.chauffeur.swagger.model.base.common.car.Make
import com.google.gson.annotations.SerializedName

data class MakeParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: Make? = null,
)
