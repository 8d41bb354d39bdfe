/*
 * Function0 that starts the refund flow for one transaction. When invoked, it asks the view model
 * to check the refund amount for the item's transaction_id. It passes a
 * CreditTranactionRefundResult, built from the same activity, item, view model and appIdType, as
 * the callback, so the check's outcome decides which dialog appears next.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.fragment.app.FragmentActivity

import app.common.data.model.walletdatamodel.RequestRefundWallet
import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

internal class CreditTranactionCheckRefund(
    private val walletViewModel: WalletViewModel,
    private val item: TransactionDataItem,
    private val activity: FragmentActivity,
    private val appIdType: Int,
) : Function0<Unit> {
    override fun invoke() {
        walletViewModel.checkRefundWalletAmount(
            RequestRefundWallet(
                item.transaction_id,
            ),
            CreditTranactionRefundResult(
                activity,
                item,
                walletViewModel,
                appIdType,
            ),
        )
    }
}
