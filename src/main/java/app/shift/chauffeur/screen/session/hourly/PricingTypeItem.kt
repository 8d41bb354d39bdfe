/*
 * Pairs a pricing type with its display title; titleId defaults to 0.
 */
package app.shift.chauffeur.screen.session.hourly

data class PricingTypeItem(
    val titleId: Int = 0,
    val title: String,
    val type: PricingType
)
