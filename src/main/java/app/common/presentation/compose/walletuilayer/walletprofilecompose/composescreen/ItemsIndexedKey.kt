/*
 * Adapts an (index, item) key function to an index-only one by looking up items[index].
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

internal class ItemsIndexedKey(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key.invoke(index, items[index])
}
