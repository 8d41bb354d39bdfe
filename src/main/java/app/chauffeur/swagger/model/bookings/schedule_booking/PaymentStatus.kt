/*
 * Turns a payment status string from JSON into one of three states through the nested Gson
 * deserializer, which the annotation ties to the enum.
 */
package app.chauffeur.swagger.model.bookings.schedule_booking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(PaymentStatus.PaymentDeserializer::class)
enum class PaymentStatus {
    PENDING,
    PAID,
    FAILED;
    class PaymentDeserializer : JsonDeserializer<PaymentStatus> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext): PaymentStatus {
            // Unlike PaymentOptionStatus, these wire values are lowercase: "paid" maps to PAID,
            // while "PAID" throws IllegalArgumentException.
            return when (json.asString) {
                "pending" -> PENDING
                "paid" -> PAID
                "failed" -> FAILED
                else -> throw IllegalArgumentException("Unknown value: ${json.asString}")
            }
        }
    }
}
