/*
 * Adapts a success callback into a callable object that forwards every invocation to it.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

class DeletePaymentCardSuccessAction(private val onSuccess: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        onSuccess()
    }
}
