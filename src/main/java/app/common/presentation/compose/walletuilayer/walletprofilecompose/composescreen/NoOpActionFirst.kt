/*
 * A shared action that does nothing when invoked.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

private object NoOpActionFirst : () -> Unit {
    override fun invoke() {
    }
}
