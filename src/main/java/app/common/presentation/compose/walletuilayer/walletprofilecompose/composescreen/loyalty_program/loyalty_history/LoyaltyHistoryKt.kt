/*
 * Provides a design-time preview of the history screen, using rememberNavController to supply the
 * NavController that the constructor requires.
 */
@file:JvmName("LoyaltyHistoryKt")

package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_history

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController

@Preview
@Composable
fun MainContentPreview() {
    LoyaltyHistory(navController = rememberNavController()).MainContent()
}
