package app.common.presentation.sharedfromchaufeur

/**
 * The card brands the wallet knows, by the code the server gives a card's type.
 */
enum class PaymentCard(val value: String) {
    Visa("VISA"),
    MasterCard("MASTERCARD"),
    Amex("AMEX"),
    STC("STC"),
    MADA("MADA");
}
