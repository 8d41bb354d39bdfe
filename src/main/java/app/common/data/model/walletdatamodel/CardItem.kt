package app.common.data.model.walletdatamodel

import com.google.gson.annotations.SerializedName

/**
 * A saved card of the wallet profile.
 */
data class CardItem(
    @SerializedName("reference_id") val referenceId: Int? = null,
    @SerializedName("card_name") val cardName: String? = null,
    @SerializedName("card_type") val cardType: String? = null,
    @SerializedName("card_no") val cardNo: String? = null,
)
