package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.modelui

import androidx.annotation.DrawableRes

/**
 * One end of a wallet transfer as its card shows it: the kind of number (code), the number, its
 * logo, and an optional title and account name.
 */
data class CardDataTransfer(
    val code: String?,
    val cardNumber: String?,
    @DrawableRes val logoImageRow: Int,
    val title: String? = null,
    val account: String? = null,
)
