package app.common.data.model.walletdatamodel

import com.google.gson.annotations.SerializedName

/**
 * What a refund of a transaction gives back, and whether the balance covers it.
 */
data class RefundResultDataResponse(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("is_covered") val isCovered: Boolean? = null,
)
