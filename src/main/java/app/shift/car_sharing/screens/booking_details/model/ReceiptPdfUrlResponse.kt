/*
 * Carries a receipt PDF url from a response; url stays null when absent.
 */
package app.shift.car_sharing.screens.booking_details.model

data class ReceiptPdfUrlResponse(
    val url: String? = null
)
