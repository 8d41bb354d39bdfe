/*
 * ChangeWalletStatusUseCase's success value: the status text, null when missing.
 */
package app.common.data.model.walletdatamodel

data class WalletChangeStatusResponse(val status: String? = null)
