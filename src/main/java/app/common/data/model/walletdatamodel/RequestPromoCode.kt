package app.common.data.model.walletdatamodel

import com.google.gson.annotations.SerializedName

/**
 * Applies the promo code typed or scanned.
 */
data class RequestPromoCode(
    @SerializedName("promo_code") val qrCodeInputTextChange: String,
    @SerializedName("app_id") val appId: Int,
)
