/*
 * Holds the cancellation fee that Gson reads from the "cancellation_fees" key.
 */
package app.chauffeur.swagger.model.bookings.cancel

import com.google.gson.annotations.SerializedName

data class CancelBook(
        @SerializedName("cancellation_fees") val cancellationFees: Double = 0.0
)
