/*
 * Function taking no arguments and returning Unit; its body runs no statements.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

@Suppress("FunctionName")
internal fun SharedModelBottomSheetNoOp() {

}
