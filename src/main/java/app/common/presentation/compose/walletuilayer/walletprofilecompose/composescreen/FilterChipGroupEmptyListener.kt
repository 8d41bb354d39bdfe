/*
 * A selection callback that discards whatever list it is given.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

private object FilterChipGroupEmptyListener : (List<String>) -> Unit {
    override fun invoke(selected: List<String>) = Unit
}
