package app.common.data.model.walletdatamodel

import com.google.gson.annotations.SerializedName

/**
 * One wallet transaction as the list shows it; the colours are hex texts such as "#1DB954".
 */
data class TransactionDataItem(
    @SerializedName("transaction_id") val transaction_id: Int = 0,
    @SerializedName("service") val service: String? = null,
    @SerializedName("transaction_type") val transactionType: String? = null,
    @SerializedName("transaction_color") val transactionColor: String? = null,
    @SerializedName("opacity_color") val opacityColor: String = "#FFFFFF",
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("icon") val icon: String = "",
    @SerializedName("allow_collect") val allowCollect: String? = null,
)
