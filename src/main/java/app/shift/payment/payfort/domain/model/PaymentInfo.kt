/*
 * Turns a string-keyed response map into a parcelable record of string fields, and turns the
 * record back into a map. The companion's from looks up each entry by its ResponseMapKey value,
 * converts it to text and rescales the amount. toHashMap writes the same fields under the same
 * keys, so a new field needs the enum, the constructor and both methods.
 */
package app.shift.payment.payfort.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is kept as text, and Parcelize generates the Parcelable code so an instance can
 * travel in a Bundle or Intent extra.
 */
@Parcelize
data class PaymentInfo(
    val cardNumber: String,
    val cardHolderName: String,
    val paymentOption: String,
    val orderDescription: String,
    val amount: String,
    val expiryDate: String,
    val customerIp: String,
    val eci: String,
    val language: String,
    val fortId: String,
    val command: String,
    val responseMessage: String,
    val sdkToken: String,
    val authorizationCode: String,
    val merchantReference: String,
    val customerEmail: String,
    val tokenName: String,
    val currency: String,
    val status: String,
    val responseCode: String,
) : Parcelable {

    companion object {

        fun from(map: Map<String, Any>): PaymentInfo {
            // A missing key yields null, and null's toString is the text "null", so absent entries
            // here and below become "null" rather than empty strings or errors.
            val amount = map[ResponseMapKey.Amount.value].toString()
            // The arguments are positional, so their order must follow the constructor, not the
            // enum; Amount is fifth here but third in ResponseMapKey.
            return PaymentInfo(
                map[ResponseMapKey.CardNumber.value].toString(),
                map[ResponseMapKey.CardHolderName.value].toString(),
                map[ResponseMapKey.PaymentOption.value].toString(),
                map[ResponseMapKey.OrderDescription.value].toString(),
                divAmountBy100(amount),
                map[ResponseMapKey.ExpiryDate.value].toString(),
                map[ResponseMapKey.CustomerIp.value].toString(),
                map[ResponseMapKey.ECI.value].toString(),
                map[ResponseMapKey.Language.value].toString(),
                map[ResponseMapKey.FortId.value].toString(),
                map[ResponseMapKey.Command.value].toString(),
                map[ResponseMapKey.ResponseMessage.value].toString(),
                map[ResponseMapKey.SdkToken.value].toString(),
                map[ResponseMapKey.AuthorizationCode.value].toString(),
                map[ResponseMapKey.MerchantReference.value].toString(),
                map[ResponseMapKey.CustomerEmail.value].toString(),
                map[ResponseMapKey.TokenName.value].toString(),
                map[ResponseMapKey.Currency.value].toString(),
                map[ResponseMapKey.Status.value].toString(),
                map[ResponseMapKey.ResponseCode.value].toString()
            )
        }

        // The amount arrives in minor units (e.g. cents)
        private fun divAmountBy100(value: String) : String {
            // For example, "1050" gives "10.5" and "1000" gives "10.0". Non-numeric text,
            // including "null" from a missing key, throws NumberFormatException out of from.
            return (value.toDouble() / 100).toString()
        }


        private fun Map<String, Any>.get(key: ResponseMapKey): String {
            return this[key.value].toString()
        }
    }


    /**
     * Builds a new HashMap on each call. Amount is stored already divided, so passing this map
     * back to from divides it again: "10.0" becomes "0.1".
     */
    fun toHashMap(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            put(ResponseMapKey.CardNumber.value, cardNumber)
            put(ResponseMapKey.CardHolderName.value, cardHolderName)
            put(ResponseMapKey.PaymentOption.value, paymentOption)
            put(ResponseMapKey.OrderDescription.value, orderDescription)
            put(ResponseMapKey.Amount.value, amount)
            put(ResponseMapKey.ExpiryDate.value, expiryDate)
            put(ResponseMapKey.CustomerIp.value, customerIp)
            put(ResponseMapKey.ECI.value, eci)
            put(ResponseMapKey.Language.value, language)
            put(ResponseMapKey.FortId.value, fortId)
            put(ResponseMapKey.Command.value, command)
            put(ResponseMapKey.ResponseMessage.value, responseMessage)
            put(ResponseMapKey.SdkToken.value, sdkToken)
            put(ResponseMapKey.AuthorizationCode.value, authorizationCode)
            put(ResponseMapKey.MerchantReference.value, merchantReference)
            put(ResponseMapKey.CustomerEmail.value, customerEmail)
            put(ResponseMapKey.TokenName.value, tokenName)
            put(ResponseMapKey.Currency.value, currency)
            put(ResponseMapKey.Status.value, status)
            put(ResponseMapKey.ResponseCode.value, responseCode)
        }
    }

}
