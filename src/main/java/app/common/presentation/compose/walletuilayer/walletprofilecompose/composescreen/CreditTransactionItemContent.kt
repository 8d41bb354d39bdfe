/*
 * Renders one lazy-list entry as a transaction row, looked up by index in the shared items list,
 * and sends its hide action to the wallet view model with the activity and app id type.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.TransActionItem
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

internal class CreditTransactionItemContent(
    private val items: List<Any?>,
    private val walletViewModel: WalletViewModel,
    private val fragmentActivity: FragmentActivity,
    private val appIdType : Int
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        (items[index] as TransactionDataItem?)?.let { item ->
            TransActionItem(
                transactionList = item,
                onDeleteClick = { },
                onHideClick = {
                    walletViewModel.updateTransaction(item, fragmentActivity, appIdType)
                }
            )
        }
    }
}
