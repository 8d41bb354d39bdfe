/*
 * Pairs one page of typed items with its paging metadata, which the JSON holds under "meta".
 */
package app.chauffeur.swagger.model.base

import com.google.gson.annotations.SerializedName

data class PaginationResult<T>(
    @SerializedName("items")
    var items: List<T>,
    @SerializedName("meta")
    var pagination: Pagination
)
