/*
 * Draws the balance and transaction card for one transaction item. The item, labels, view model,
 * activity and app id are held until invoke runs. invoke then places BalanceAndTransactionCard
 * inside a ConstraintLayout that takes the white_2 background and only the height its content
 * needs.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import app.common.data.model.walletdatamodel.TransactionDataItem
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

import kotlin.jvm.internal.Lambda

/**
 * Each constructor value is passed unchanged to BalanceAndTransactionCard; nothing in this class
 * reads or alters them.
 */
internal class BalanceAndTransactionCardLambda(
    private val transactionDataItem: TransactionDataItem,
    private val textSar: String,
    private val textIcon: String,
    private val walletViewModel: WalletViewModel,
    private val fragmentActivity: FragmentActivity,
    private val appId: Int
) : Lambda<Unit>(3) {
    // Content of the balance card; the composable form takes the card's ColumnScope
    @Composable
    operator fun invoke(
        innerPadding: ColumnScope,
    ) {
        // The background applies to the whole layout, so it is painted behind the entire card, not
        // just its content.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .background(color = AppColor.white_2),
        ) {
            // run makes the item the receiver, so this in the call below is transactionDataItem
            // itself.
            transactionDataItem.run {
                BalanceAndTransactionCard(
                    data = this,
                    textSar = textSar,
                    textIcon = textIcon,
                    walletViewModel = walletViewModel,
                    fragmentActivity = fragmentActivity,
                    appId = appId
                )
            }
        }
    }
}
