/*
 * Sends a new status for the wallet of the given app.
 */
package app.common.data.model.walletdatamodel.walletrequest

data class WalletChangeStatusRequest(val app_id: Int, val status: String)
