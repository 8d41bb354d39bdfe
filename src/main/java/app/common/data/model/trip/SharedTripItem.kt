/*
 * Pairs a mapped trip with its sharing metadata; text fields default to empty strings when
 * omitted.
 */
package app.common.data.model.trip

import app.chauffeur.swagger.model.shared_trips.ShareWithUser

data class SharedTripItem(
    val tripItem: TripItem,
    val updatedAt: String? = "",
    val createdAt: String? = "",
    val shareWithUser: ShareWithUser?,
    val id: String = "",
    val webLink: String = "",
    val token: String = ""
)
