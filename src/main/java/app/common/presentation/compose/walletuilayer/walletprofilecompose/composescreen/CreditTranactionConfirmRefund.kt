/*
 * Function0 that shows the confirmed-refund notice dialog for the item's transaction. When that
 * dialog calls back, it runs CreditTranactionRefreshWallet with the same view model and appIdType
 * to reload transactions and profile data. CreditTranactionRefundResult uses it as the confirm
 * action of the amount dialog.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.fragment.app.FragmentActivity

import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.compose.walletuilayer.poupdialogcarsharing.ConfirmedRefundBottomDialog
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

internal class CreditTranactionConfirmRefund(
    private val activity: FragmentActivity,
    private val item: TransactionDataItem,
    private val walletViewModel: WalletViewModel,
    private val appIdType: Int,
) : Function0<Unit> {
    override fun invoke() {
        ConfirmedRefundBottomDialog.showNoticeDialog(
            activity,
            item.transaction_id,
        ) {
            CreditTranactionRefreshWallet(
                walletViewModel,
                appIdType,
            ).invoke()
        }
    }
}
