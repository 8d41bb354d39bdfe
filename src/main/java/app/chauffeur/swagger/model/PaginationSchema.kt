/*
 * Paging block of list replies. It gives the page number, the page size under take, and item
 * counts for this page and overall. It also gives the page count and flags for previous and next
 * pages, all nullable.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class PaginationSchema(
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("take")
    val take: Int? = null,
    @SerializedName("items_count")
    val itemsCount: Int? = null,
    @SerializedName("total_items_count")
    val totalItemsCount: Int? = null,
    @SerializedName("page_count")
    val pageCount: Int? = null,
    @SerializedName("has_previous_page")
    val hasPreviousPage: Boolean? = null,
    @SerializedName("has_next_page")
    val hasNextPage: Boolean? = null,
)
