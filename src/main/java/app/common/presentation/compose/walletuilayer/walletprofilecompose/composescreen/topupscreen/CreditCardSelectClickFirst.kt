/*
 * Forwards each invocation straight to the wrapped selectedButtonClicked callback, with no
 * behavior of its own.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

internal class CreditCardSelectClickFirst(
    private val selectedButtonClicked: () -> Unit
) : () -> Unit {

    override fun invoke() = selectedButtonClicked()
}
