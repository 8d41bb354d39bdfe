/*
 * Holds one driver record from a shared-trips payload, mapped by Gson through the serialized JSON
 * keys. Contact, position, team, car, branch and account-state fields all sit on one mutable data
 * class.
 */
package app.chauffeur.swagger.model.shared_trips

import app.chauffeur.swagger.model.Car
import app.chauffeur.swagger.model.Team
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use; absent
 * keys then stay null, or an empty list for branches. The branchesSharedTrip field is
 * JVM-transient, so Gson skips it and "branches" binds only to branches.
 */
data class SharedTripDriver (
    @SerializedName("name") var name : String? = null,
    @SerializedName("email") var email : String? = null,
    @SerializedName("calling_code") var callingCode : String? = null,
    @SerializedName("mobile") var mobile : String? = null,
    @SerializedName("longitude") var longitude : BigDecimal? = null,
    @SerializedName("latitude") var latitude : BigDecimal? = null,
    @SerializedName("team") var team : Team? = null,
    @SerializedName("car") var car : Car? = null,
    @SerializedName("branches") var branches: List<String> = mutableListOf(),
    @Transient @SerializedName("branches") val branchesSharedTrip: List<String> = mutableListOf(),
    @SerializedName("status") var status : String? = null,
    @SerializedName("active") var active : Boolean? = null,
    @SerializedName("password_status") var passwordStatus : String? = null,
    @SerializedName("image_filename") var imageFilename : String? = null,
    @SerializedName("image_path") var imagePath : String? = null,
    @SerializedName("create_at") var createAt : String? = null,
    @SerializedName("updated_at") var updatedAt : String? = null
)
