/*
 * Gson-mapped code record whose description also serves as its ListItem title. It can therefore be
 * listed wherever a ListItem is expected, and toString shows that same text.
 */
package app.shift.car_sharing.general.model

import com.google.gson.annotations.SerializedName

data class Code(

        @SerializedName("id")
        var code: String? = null,
        @SerializedName("user_code")
        var user_code: String? = null,
        @SerializedName("code_type")
        var code_type: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("prog_code")
        var prog_code: String? = null,
        @SerializedName("associated_code")
        var associated_code: String? = null,
        @SerializedName("sub_code_type")
        var sub_code_type: String? = null)
    : ListItem {

    /**
     * The title has no storage of its own: it reads and writes description, so changing either one
     * changes both.
     */
    override var title: String?
        get() = description
        set(value) {
            description = value
        }

    /**
     * An empty string if description was never set.
     */
    override fun toString(): String {
        return description ?: ""
    }
}
