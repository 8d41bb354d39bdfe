package app.shift.chauffeur.screen.session.booking.schedule.airport

import app.common.presentation.compose.form.TextFieldState

/**
 * The flight the chauffeur meets at an airport pickup; every field is optional.
 */
class FlightDetailsForm {
    val arrivalDateTime = TextFieldState()
    val planeNumber = TextFieldState()
    val terminalNumber = TextFieldState()

    fun reset() = listOf(arrivalDateTime, planeNumber, terminalNumber).forEach { it.value = "" }
}
