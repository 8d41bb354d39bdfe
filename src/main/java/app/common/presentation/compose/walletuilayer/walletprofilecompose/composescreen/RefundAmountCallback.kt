/*
 * Handles the refund-check result from the view model, given an amount and a coverage flag. If the
 * transaction is not covered, the amount dialog opens, which leads to the confirmation dialog and
 * a reload. If it is covered, the confirmation dialog opens directly and only the profile is
 * refetched.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.fragment.app.FragmentActivity

import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.compose.walletuilayer.poupdialogcarsharing.AmountRefundBottomDialog
import app.common.presentation.compose.walletuilayer.poupdialogcarsharing.ConfirmedRefundBottomDialog
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

import timber.log.Timber

internal class RefundAmountCallback(
    private val activity: FragmentActivity,
    private val item: TransactionDataItem,
    private val walletViewModel: WalletViewModel,
    private val appId: Int,
) : (String?, Boolean?) -> Unit {
    override fun invoke(
        amount: String?,
        isCovered: Boolean?,
    ) {
        // Only an explicit true counts as covered, so a null isCovered takes this branch just as
        // false does.
        if (isCovered != true) {
            Timber.d("wallet_cover_txn $isCovered")
            // The amount is passed to the dialog unchanged and may be null.
            AmountRefundBottomDialog.showNoticeDialog(
                activity,
                item.transaction_id,
                amount = amount,
            ) {
                // This chains into the confirmation dialog, whose callback then refetches both the
                // transactions and the profile.
                ConfirmRefundDialogAction(activity, item, walletViewModel, appId).invoke()
            }
        } else {
            ConfirmedRefundBottomDialog.showNoticeDialog(
                activity,
                item.transaction_id,
            ) {
                // On the covered path, only the profile is reloaded and the transaction list is
                // not refetched.
                ProfileReloadAction(walletViewModel, appId).invoke()
            }
        }
    }
}
