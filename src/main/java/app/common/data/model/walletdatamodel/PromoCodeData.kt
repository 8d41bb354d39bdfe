package app.common.data.model.walletdatamodel

import com.google.gson.annotations.SerializedName

/**
 * A promo code of the user; isSelectedItem marks the one chosen in the list.
 */
data class PromoCodeData(
    @SerializedName("code") val code: String? = null,
    @SerializedName("description") val description: String? = null,
    val isSelectedItem: Boolean = false,
)
