/*
 * Gson reads a payment option string into this enum through the nested deserializer. Only the
 * exact uppercase names listed in it are accepted, and any other value ends the parse with an
 * exception.
 */
package app.chauffeur.swagger.model.bookings.schedule_booking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * Because of this annotation, Gson uses the deserializer wherever this enum appears, without
 * having it registered on a GsonBuilder.
 */
@JsonAdapter(PaymentOptionStatus.PaymentOptionDeserializer::class)
enum class PaymentOptionStatus {
    VISA,
    MASTERCARD,
    AMEX,
    STC,
    CASH,
    APPLE_PAY,
    BANK_TRANSFER,
    DISCOUNT,
    CORPORATE,
    MADA;
    class PaymentOptionDeserializer : JsonDeserializer<PaymentOptionStatus> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext): PaymentOptionStatus {
            // Matching is exact and case-sensitive, so "visa" or an unlisted option throws
            // IllegalArgumentException instead of giving null.
            return when (json.asString) {
                "VISA" -> VISA
                "MASTERCARD" -> MASTERCARD
                "AMEX" -> AMEX
                "CASH" -> CASH
                "APPLE_PAY" -> APPLE_PAY
                "BANK_TRANSFER" -> BANK_TRANSFER
                "STC" -> STC
                "MADA" -> MADA
                "DISCOUNT" -> DISCOUNT
                "CORPORATE" -> CORPORATE
                else -> throw IllegalArgumentException("Unknown value: ${json.asString}")

            }
        }
    }
}
