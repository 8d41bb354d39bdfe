/*
 * Renders the loyalty history as a scrolling column. MainContent fills the available space and
 * emits one LoyaltyHistoryItem for each entry of the shared loyaltyHistoryList, in list order.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.composables.LoyaltyHistoryItem
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data.loyaltyHistoryList

class LoyaltyHistory(
    val navController: NavController
) {

    @Composable
    fun MainContent() {
        // Only start, end and bottom padding are set, so the first row sits at the column's top
        // edge.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // Rows are produced by index from 0 to size minus 1, and each row looks up its own
            // entry. With no key given, rows are identified by position alone.
            items(loyaltyHistoryList.size){
                LoyaltyHistoryItem(loyaltyHistoryList[it])
            }
        }
    }
}
