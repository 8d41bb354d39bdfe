/*
 * Paged list of favourite locations. Unlike the other list envelopes here, it also carries
 * status_code, decoded as a BigDecimal.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MultipleFavoriteLocationParent(
    @SerializedName("status_code")
    val statusCode: BigDecimal? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: List<FavoriteLocation>? = null,
    @SerializedName("pagination")
    val pagination: PaginationSchema? = null,
)
