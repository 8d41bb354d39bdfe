/*
 * Gives every index a null content type, though reading items[index] still throws when index is
 * out of range.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

internal class ItemsIndexedType(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
