/*
 * Maps card-brand strings to enum constants; from returns null for null or unknown strings.
 */
package app.shift.chauffeur.screen.session.booking.shared

internal enum class PaymentCard(val value: String) {
    Visa("VISA"),
    MasterCard("MASTERCARD"),
    Amex("AMEX"),
    STC("STC");

    companion object {
        fun from(value: String?) = values().associateBy(PaymentCard::value)[value]
    }
}
