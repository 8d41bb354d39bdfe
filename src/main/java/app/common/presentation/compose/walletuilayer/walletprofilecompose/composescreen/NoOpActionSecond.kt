/*
 * A second shared action that does nothing when invoked.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

private object NoOpActionSecond : () -> Unit {
    override fun invoke() {
    }
}
