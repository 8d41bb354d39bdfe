/*
 * Maps a lazy list index to a content type by passing the item at that index to contentType.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

internal class CreditCardItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
