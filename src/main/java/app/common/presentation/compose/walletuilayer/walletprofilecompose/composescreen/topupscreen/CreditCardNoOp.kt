/*
 * A no-argument callback whose invocation has no effect.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

internal object CreditCardNoOp : () -> Unit {
    override fun invoke() {}
}
