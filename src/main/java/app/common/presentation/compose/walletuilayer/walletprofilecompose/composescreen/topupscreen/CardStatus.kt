/*
 * The three card states ADD, DELETE and IDLE.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

enum class CardStatus {
    ADD, DELETE, IDLE
}
