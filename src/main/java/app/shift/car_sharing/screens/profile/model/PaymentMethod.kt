package app.shift.car_sharing.screens.profile.model

import java.io.Serializable

/** A saved card, or the STC Pay account (cardType "STC"). */
data class PaymentMethod(
    val id: Int?,
    val cardType: String?,
    val cardNumber: String?,
    val cardHolderName: String?,
    val expiryDate: String?,
    val cardToken: String?,
    val cardBrand: String?,
    val merchantReference: String?,
    val isDefault: Boolean?,
    val isActive: Boolean?,
    val cardBin: String?
) : Serializable
