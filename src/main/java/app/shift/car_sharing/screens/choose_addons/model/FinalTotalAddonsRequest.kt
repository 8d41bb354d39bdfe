/*
 * Body for the total request; every field may be null.
 */
package app.shift.car_sharing.screens.choose_addons.model

data class FinalTotalAddonsRequest(
    val pickupLocationId: Int?,
    val pickupDateTime: String?,
    val returnLocationId: Int?,
    val returnDateTime: String?,
    val categoryId: Int?,
    val modelId: Int?,
    val cardTokenId: Int?,
    val promoCodeId: String?,
    val addons: List<String?>?
)
