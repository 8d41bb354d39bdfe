/*
 * Starts the refund flow for one transaction. It asks walletViewModel to check the refund amount
 * for the item's transaction_id and passes a RefundAmountCallback that picks which dialog follows.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.fragment.app.FragmentActivity

import app.common.data.model.walletdatamodel.RequestRefundWallet
import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

private class RefundRequestAction(
    private val walletViewModel: WalletViewModel,
    private val item: TransactionDataItem,
    private val activity: FragmentActivity,
    private val appId: Int,
) : () -> Unit {
    override fun invoke() {
        // The callback is given the same activity, item, view model and appId, so the later
        // dialogs and reloads act on this same transaction and app.
        walletViewModel.checkRefundWalletAmount(
            RequestRefundWallet(item.transaction_id),
            RefundAmountCallback(activity, item, walletViewModel, appId),
        )
    }
}
