/*
 * Pairs a PaymentOption with a Long amount, read by Gson from the payment_option and amount keys.
 */
package app.chauffeur.swagger.model.base.common

import app.chauffeur.swagger.model.payment.PaymentOption

import com.google.gson.annotations.SerializedName

data class PaymentOptions(
    @SerializedName("payment_option")
    val paymentOption: PaymentOption,
    val amount: Long
)
