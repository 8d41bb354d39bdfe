/*
 * Builds lazy-list keys by passing each index and its list entry to the key function.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

internal class CreditTransactionItemKey(
    private val key: (Int, item: Any?) -> Any,
    private val items : List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =  key(index, items[index])
}
