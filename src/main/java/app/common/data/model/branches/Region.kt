package app.common.data.model.branches

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Region(

    @SerializedName("id")
    var id: String?=null,

    @SerializedName(value = "name", alternate = arrayOf("description"))
    var name: String?=null
) :Serializable{
    override fun toString(): String {
        // Returns an empty string if name was never set.
        return name ?: ""
    }


}
