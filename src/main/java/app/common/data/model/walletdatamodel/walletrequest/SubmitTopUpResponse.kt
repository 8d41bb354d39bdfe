package app.common.data.model.walletdatamodel.walletrequest

/**
 * The sequence the top-up's confirm call sends back.
 */
data class SubmitTopUpResponse(val wallet_trans_seq: Int? = null)
