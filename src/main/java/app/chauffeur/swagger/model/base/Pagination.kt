/*
 * Paging metadata that Gson reads from snake_case JSON keys.
 */
package app.chauffeur.swagger.model.base

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively rather than through this constructor, so a missing key
 * leaves an Int at 0 or a Boolean false.
 */
data class Pagination
(
    @SerializedName("page")
    val page: Int,
    @SerializedName("take")
    val take: Int,
    @SerializedName("items_count")
    val itemsCount: Int,
    @SerializedName("total_items_count")
    val totalItemsCount: Int,
    @SerializedName("page_count")
    val pageCount: Int,
    @SerializedName("has_previous_page")
    val hasPreviousPage: Boolean,
    @SerializedName("has_next_page")
    val hasNextPage: Boolean
)
