/*
 * Callback that receives the outcome of the refund check, a result string and a success flag, and
 * picks the next dialog. Without a confirmed success, it shows the amount dialog with the result
 * as the amount. Confirming that dialog opens the confirmed dialog through
 * CreditTranactionConfirmRefund, which then refreshes the wallet. On success, it shows the
 * confirmed dialog directly, and its callback refreshes the wallet through
 * CreditTranactionRefreshWalletAfterAmount.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.fragment.app.FragmentActivity

import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.compose.walletuilayer.poupdialogcarsharing.AmountRefundBottomDialog
import app.common.presentation.compose.walletuilayer.poupdialogcarsharing.ConfirmedRefundBottomDialog
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

import timber.log.Timber

internal class CreditTranactionRefundResult(
    private val activity: FragmentActivity,
    private val item: TransactionDataItem,
    private val walletViewModel: WalletViewModel,
    private val appIdType: Int,
) : Function2<String?, Boolean?, Unit> {
    override fun invoke(
        result: String?,
        success: Boolean?,
    ) {
        // A null flag is treated the same as false, so only an explicit true skips the amount
        // dialog.
        if (success != true) {
            Timber.d("wallet_cover_txn $success")
            AmountRefundBottomDialog.showNoticeDialog(
                activity,
                item.transaction_id,
                amount = result,
            ) {
                CreditTranactionConfirmRefund(
                    activity,
                    item,
                    walletViewModel,
                    appIdType,
                ).invoke()
            }
        } else {
            // On success the amount step is skipped, and the result string is not shown.
            ConfirmedRefundBottomDialog.showNoticeDialog(
                activity,
                item.transaction_id,
            ) {
                CreditTranactionRefreshWalletAfterAmount(
                    walletViewModel,
                    appIdType,
                ).invoke()
            }
        }
    }
}
