/*
 * Pagination fields copied by FavLocationResponseItemMapper, each one nullable.
 */
package app.common.data.model.favourite_locations

data class PaginationSchemaItem(
    val page: Int? = null,
    val take: Int? = null,
    val itemsCount: Int? = null,
    val hasNextPage: Boolean? = null,
)
