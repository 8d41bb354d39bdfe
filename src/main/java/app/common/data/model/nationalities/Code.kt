/*
 * A code list entry whose JSON id lands in code; isSelected is mutable and starts false.
 */
package app.common.data.model.nationalities

import com.google.gson.annotations.SerializedName

data class Code(
    @SerializedName("id")
    val code: String? = null,
    @SerializedName("description")
    val description: String? = null,
    var isSelected: Boolean = false,
)
