package app.common.data.model.walletdatamodel

/**
 * One page of the wallet's transactions.
 */
data class ResultTransActionWallet(
    val transactions: List<TransactionDataItem>? = null,
)
