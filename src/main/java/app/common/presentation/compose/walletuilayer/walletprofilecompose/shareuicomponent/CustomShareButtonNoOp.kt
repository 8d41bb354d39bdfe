/*
 * Function with no parameters whose call has no effect.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

@Suppress("FunctionName")
internal fun CustomShareButtonNoOp() {

}
