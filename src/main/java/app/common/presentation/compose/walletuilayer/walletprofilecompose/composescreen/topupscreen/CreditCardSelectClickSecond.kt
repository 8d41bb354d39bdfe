/*
 * Same forwarding as CreditCardSelectClickFirst: each invocation calls selectedButtonClicked once
 * and does nothing else.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

internal class CreditCardSelectClickSecond(
    private val selectedButtonClicked: () -> Unit
) : () -> Unit {

    override fun invoke() = selectedButtonClicked()
}
