/*
 * Holds one loyalty history row, where every field, points included, is display text rather than a
 * number.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data

data class LoyaltyHistory(
    val points : String,
    val transactionName : String,
    val transactionDescription : String,
    val transactionDate : String
)
