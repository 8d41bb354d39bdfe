/*
 * Body that BalanceTransferUseeCase sends; every field is a non-null String, cardDeposit and appId
 * included.
 */
package app.common.data.model.walletdatamodel.walletrequest

import com.google.gson.annotations.SerializedName

data class BalanceTransferRequest(
    @SerializedName("card_deposit") val cardDeposit: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("app_id") val appId: String,
    @SerializedName("description") val description: String,
)
