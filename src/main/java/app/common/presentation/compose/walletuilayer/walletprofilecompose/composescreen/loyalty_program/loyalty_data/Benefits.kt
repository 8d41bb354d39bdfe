/*
 * Groups an icon id, its description text and a title for one benefit entry.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data

data class Benefits(
    val icon : Int,
    val iconDescription : String,
    val title : String
)
