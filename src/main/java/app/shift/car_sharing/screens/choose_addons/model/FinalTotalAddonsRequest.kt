package app.shift.car_sharing.screens.choose_addons.model

data class FinalTotalAddonsRequest(
    val pickupLocationId: String?,
    val pickupDateTime: String?,
    val returnLocationId: String?,
    val returnDateTime: String?,
    val categoryId: String?,
    val modelId: String?,
    val cardTokenId: Int?,
    val promoCodeId: String?,
    val addons: List<Int>?
)
