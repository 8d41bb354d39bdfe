/*
 * BalanceTransferUseeCase's success value: the current_balance text, null when missing.
 */
package app.common.data.model.walletdatamodel.walletrequest

data class BalanceTransferResponse(val current_balance: String? = null)
