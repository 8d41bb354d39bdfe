/*
 * Turns a grid index into a key by passing the index and the item at that index to key.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

private class FilterChipGroupItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(index, items[index])
}
