/*
 * Holds an optional asset number, defaulting to zero, and a nullable booking reference.
 */
package app.common.data.model.walletdatamodel

data class GenerateBookStatus(
    val asset_number: Int? = 0,
    val bookingRef: String?
)
