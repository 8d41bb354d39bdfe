/*
 * Pairs a points value and a level number with a total that defaults to 10500.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data

data class Redeem(
    val totalPoints : Int = 10500,
    val points : Int,
    val levelNum : Int,
)
