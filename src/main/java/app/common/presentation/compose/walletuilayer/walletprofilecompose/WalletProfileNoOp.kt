/*
 * Shared callback object whose invoke does nothing and returns immediately.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

internal object WalletProfileNoOp : () -> Unit {
    override fun invoke() {
    }
}
