/*
 * One page of metered pricing entries plus the PaginationSchema describing that page.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class MultipleMeteredPricingParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: List<MeteredPricing>? = null,
    @SerializedName("pagination")
    val pagination: PaginationSchema? = null,
)
