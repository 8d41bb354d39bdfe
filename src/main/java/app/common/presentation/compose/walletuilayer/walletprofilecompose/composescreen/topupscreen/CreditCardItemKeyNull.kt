/*
 * Key function that returns null for every item, whatever it is.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

internal object CreditCardItemKeyNull : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
