/*
 * Carries the wallet's current balance as text, null when absent.
 */
package app.common.data.model.walletdatamodel.walletrequest

data class TopUpResponse(val current_balance: String? = null)
