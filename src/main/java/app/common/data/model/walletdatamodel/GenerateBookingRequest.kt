/*
 * Request body carrying the non-null asset number to book against.
 */
package app.common.data.model.walletdatamodel

data class GenerateBookingRequest(
    val asset_number: Int
)
