/*
 * Body that CheckBalanceTransferUseeCase sends; the amount, app id and mobile are all required
 * Strings.
 */
package app.common.data.model.walletdatamodel.walletrequest

import com.google.gson.annotations.SerializedName

data class CheckBalanceTransferRequest(
    @SerializedName("amount") val amount: String,
    @SerializedName("app_id") val appId: String,
    @SerializedName("mobile") val mobile: String,
)
