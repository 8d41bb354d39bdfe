package app.common.data.model.walletdatamodel.walletrequest

import com.google.gson.annotations.SerializedName

/**
 * Body carrying only the app id, sent as app_id, with no default.
 */
data class SubmitTopUpRequest(@SerializedName("app_id") val appId: Int)
