/*
 * Click callback that ignores every call; the comment button uses it.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

internal object BalanceNoOpTwo : () -> Unit {
    override fun invoke() {}
}
