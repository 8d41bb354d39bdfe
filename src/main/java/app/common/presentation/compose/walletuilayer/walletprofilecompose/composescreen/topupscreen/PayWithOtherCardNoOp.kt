/*
 * A singleton no-argument action whose invoke does nothing.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

object PayWithOtherCardNoOp : () -> Unit {
    override operator fun invoke() {

    }
}
