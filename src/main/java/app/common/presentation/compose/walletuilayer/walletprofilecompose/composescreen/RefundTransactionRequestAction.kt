/*
 * Refetches the transaction list and then the wallet profile for one appId.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import app.common.data.model.walletdatamodel.walletrequest.TransActionRequest
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

internal class RefundTransactionRequestAction(
    private val walletViewModel: WalletViewModel,
    private val appId: Int,
) : () -> Unit {
    override fun invoke() {
        // The two string arguments are fixed and do not depend on the refunded transaction.
        walletViewModel.getTransAction(TransActionRequest(appId, "5", "1"))
        // The profile is requested after the transactions, with the same appId.
        walletViewModel.getProfileDataWallet(appId)
    }
}
