/*
 * Function0 singleton whose invoke returns at once and does nothing.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

internal object CreditTranactionNoOpAction : Function0<Unit> {
    override fun invoke() {
        return
    }
}
