package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

/**
 * Gives every item a null content type, so all chips count as one kind.
 */
private class FilterChipGroupContentType<T>(
    private val items: List<T>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The item is still looked up so that an invalid index fails here
        items[index]
        return null
    }
}
