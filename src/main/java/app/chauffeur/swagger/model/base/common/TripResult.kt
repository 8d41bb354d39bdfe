/*
 * Gathers one trip and its booking, driver, car, bill and user into a single Gson-deserialised
 * record. Because every parameter has a default, Kotlin also emits a no-argument constructor. Gson
 * can call that constructor, so keys absent from the JSON keep these defaults.
 */
package app.chauffeur.swagger.model.base.common

import app.chauffeur.swagger.model.base.common.bill.Bill
import app.chauffeur.swagger.model.base.common.booking.Booking
import app.chauffeur.swagger.model.base.common.booking.TripStatus
import app.chauffeur.swagger.model.Car
import app.chauffeur.swagger.model.base.common.driver.Driver

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings that are empty when unset, except scheduledAt, which is nullable and
 * null by default. Status and nested objects are nullable, and both manual flags default to false.
 */
data class TripResult(
    @SerializedName("_id")        val id: String = "",
    @SerializedName("trip_number") val tripNumber: String = "",
    val status: TripStatus? = null,
    val booking: Booking? = null,
    val driver: Driver? = null,
    val car: Car? = null,
    val bill: Bill? = null,
    val user: User? = null,
    @SerializedName("manually_assigned") val manuallyAssigned: Boolean = false,
    @SerializedName("manually_ended")   val manuallyEnded: Boolean = false,
    @SerializedName("accepted_at")      val acceptedAt: String = "",
    @SerializedName("started_at")       val startedAt: String = "",
    @SerializedName("arrived_at")       val arrivedAt: String = "",
    @SerializedName("ended_at")         val endedAt: String = "",
    @SerializedName("cancelled_at")     val cancelledAt: String = "",
    @SerializedName("scheduled_at")     val scheduledAt: String? = null,
    @SerializedName("route_map_url")    val routeMapUrl: String = "",
    @SerializedName("created_at")       val createdAt: String = "",
    @SerializedName("updated_at")       val updatedAt: String = ""
)
