/*
 * A selection listener that ignores every list it receives.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

private object FilterChipGroup3EmptyListener : (List<String>) -> Unit {
    override fun invoke(selected: List<String>) = Unit
}
