/*
 * Click callback that ignores every call; the arrow icon uses it.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

internal object BalanceNoOpOne : () -> Unit {
    override fun invoke() {}
}
