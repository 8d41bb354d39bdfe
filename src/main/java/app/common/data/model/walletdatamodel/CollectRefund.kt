package app.common.data.model.walletdatamodel

/**
 * TransactionDataItem.allowCollect: whether a transaction's credit can be collected back.
 */
enum class CollectRefund(val type: String) { YES("Y"), NO("N") }
