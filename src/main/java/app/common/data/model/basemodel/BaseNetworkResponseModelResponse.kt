package app.common.data.model.basemodel

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the wallet, loyalty and notification services.
 */
class BaseNetworkResponseModelResponse<T>(
    @SerializedName("status_code") val statusCode: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("result") val result: T,
)
