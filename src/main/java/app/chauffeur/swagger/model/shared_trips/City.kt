/*
 * City record of timing and capacity values; each field defaults to empty text or zero.
 */
package app.chauffeur.swagger.model.shared_trips

data class City(
	val updatedAt: String = "",
	val timeToAssignDriver: Int = 0,
	val name: String = "",
	val createdAt: String = "",
	val scheduleMinMinutes: Int = 0,
	val maxCapcityPerHour: Int = 0,
	val Id: String = ""
)
