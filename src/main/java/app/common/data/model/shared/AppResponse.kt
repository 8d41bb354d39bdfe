/*
 * Gson-mapped generic envelope of a code, message and typed result, each null when absent.
 */
package app.common.data.model.shared

import com.google.gson.annotations.SerializedName

open class AppResponse<T>(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("result")
    val result: T? = null
)
