/*
 * Maps a list index to a lazy-list content type, yielding null for every index that is in range.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

internal class CreditTransactionContentType(
    private val items : List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
