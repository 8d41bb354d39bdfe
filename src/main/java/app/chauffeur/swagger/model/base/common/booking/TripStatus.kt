/*
 * Defines the trip states a booking moves through, each tied to its lowercase JSON string, and
 * makes Gson read them with the nested deserializer.
 */
package app.chauffeur.swagger.model.base.common.booking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(TripStatus.TripDeserializer::class)
enum class TripStatus(val value: String) {
    PENDING("pending"),
    SCHEDULED("scheduled"),
    CANCELLED("cancelled"),
    ACCEPTED("accepted"),
    ON_WAY("on_way"),
    ARRIVED("arrived"),
    STARTED("started"),
    ENDED("ended");



    /**
     * Gson deserializer mapping the JSON string value to a [TripStatus]
     */


    class TripDeserializer : JsonDeserializer<TripStatus> {
        /**
         * Maps the incoming string by exact, case-sensitive literals that mirror each constant's
         * value rather than reading the value property, so a new constant also needs a branch
         * here; any other string throws IllegalArgumentException out of the Gson parse.
         */
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): TripStatus {
            return when(json.asString) {
                "accepted" -> ACCEPTED
                "started" -> STARTED
                "on_way" -> ON_WAY
                "arrived" -> ARRIVED
                "pending" -> PENDING
                "scheduled" -> SCHEDULED
                "ended" -> ENDED
                "cancelled" -> CANCELLED
                else -> throw IllegalArgumentException("Unknown value: ${json.asString}")
            }

        }


    }
}
