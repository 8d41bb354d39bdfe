/*
 * Lists the bill states and maps their lowercase JSON strings onto enum constants through a Gson
 * deserializer attached to the enum itself.
 */
package app.chauffeur.swagger.model.base.common.bill

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * Gson uses this adapter wherever a BillStatus is read, including Bill.status.
 */
@JsonAdapter(BillStatus.BillDeserializer::class)
enum class BillStatus(val value: String) {
    /**
     * Each value string equals the text the deserializer matches; for example, UnPaid carries
     * "unpaid".
     */
    PENDING("pending"), AUTHORIZED("authorized"), PAID("paid"), OUTSTANDING("outstanding"), FAILED("failed"), REFUNDED("refunded"), UnPaid("unpaid");

    class BillDeserializer : JsonDeserializer<BillStatus> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): BillStatus {
            // Matching is exact and case-sensitive, so "Paid" or any other unlisted string throws
            // IllegalArgumentException.
            return when (json.asString) {
                "pending" -> PENDING
                "authorized" -> AUTHORIZED
                "paid" -> PAID
                "outstanding" -> OUTSTANDING
                "failed" -> FAILED
                "refunded" -> REFUNDED
                "unpaid" -> UnPaid
                else -> throw IllegalArgumentException("Unknown value: ${json.asString}")
            }
        }
    }
}
