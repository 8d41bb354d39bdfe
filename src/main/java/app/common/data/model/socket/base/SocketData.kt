package app.common.data.model.socket.base

import com.google.gson.annotations.SerializedName

/**
 * Generic socket response wrapper
 */
data class SocketData<T>(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("result") val result: T? = null
)
