package app.common.data.model.walletdatamodel.walletrequest

/**
 * The name of the customer a transfer goes to.
 */
data class CheckBalanceTransferResponse(val customer_name: String? = null)
