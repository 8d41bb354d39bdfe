/*
 * Shows the confirmed-refund bottom dialog for one transaction. The dialog gets the item's
 * transaction_id and a trailing callback, which runs RefundTransactionRequestAction to refetch the
 * transactions and the wallet profile.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.fragment.app.FragmentActivity

import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.compose.walletuilayer.poupdialogcarsharing.ConfirmedRefundBottomDialog
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

internal class ConfirmRefundDialogAction(
    private val activity: FragmentActivity,
    private val item: TransactionDataItem,
    private val walletViewModel: WalletViewModel,
    private val appId: Int,
) : () -> Unit {
    override fun invoke() {
        ConfirmedRefundBottomDialog.showNoticeDialog(
            activity,
            item.transaction_id,
        ) {
            // A new action is built on each callback, using the same walletViewModel and appId
            // that this class was given.
            RefundTransactionRequestAction(walletViewModel, appId).invoke()
        }
    }
}
