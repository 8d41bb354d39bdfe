package app.common.data.model.walletdatamodel

import com.google.gson.annotations.SerializedName

/**
 * The wallet's payment profile: balances, the latest transactions, the saved cards and the promo codes.
 */
data class ResultProfileDataWallet(
    @SerializedName("current_balance") val currentBalance: String? = null,
    @SerializedName("transferable_balance") val transferableBalance: String? = null,
    @SerializedName("transactions") val transactions: List<TransactionDataItem>? = null,
    @SerializedName("cards") val cards: List<CardItem>? = null,
    @SerializedName("promo_list") val promoList: List<PromoCodeData>? = null,
)
