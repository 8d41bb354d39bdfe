/*
 * Sends transaction_id and app_id; appId defaults to 1.
 */
package app.common.data.model.walletdatamodel

import com.google.gson.annotations.SerializedName

data class RequestRefundWallet(
    @SerializedName("transaction_id") val transactionId: Int?,
    @SerializedName("app_id") val appId: Int? = 1,
)
