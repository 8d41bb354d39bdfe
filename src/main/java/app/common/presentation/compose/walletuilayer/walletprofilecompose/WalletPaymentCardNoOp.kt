/*
 * Callback object whose invoke returns at once without any effect.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

internal object WalletPaymentCardNoOp: () -> Unit {
    override fun invoke() {}
}
