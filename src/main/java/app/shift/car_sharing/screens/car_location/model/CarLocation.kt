/*
 * Holds one car location as Gson-mapped fields that can be serialized, and shows up in lists as a
 * ListItem whose title is the branch name.
 */
package app.shift.car_sharing.screens.car_location.model

import app.common.data.model.branches.Branch
import app.shift.car_sharing.general.model.ListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CarLocation(@SerializedName("branch_location") val branchLocation: Branch?,
                  @SerializedName("car_inside") val carInside:String? = "false",
                  @SerializedName("location") val location: Location?,
                  @SerializedName("odometer") val odometer: Double?,
                  val show_pickup_car:String? = "false",
                  val pickup_car_photo:String? = null,
                  val pickup_car_notes:String? = null):Serializable,
    ListItem  {

    /**
     * Both get and set go through branchLocation: if it is null, the title reads as null and any
     * value set is dropped.
     */
    override var title: String?
        get() = branchLocation?.name
        set(value) {
            branchLocation?.name = value
        }
}
