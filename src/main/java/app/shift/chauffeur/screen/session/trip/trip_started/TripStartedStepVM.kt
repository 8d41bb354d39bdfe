/*
 * Koin module that builds TripStartedTripStepViewModel, getting its DataManager from the
 * container.
 */
package app.shift.chauffeur.screen.session.trip.trip_started

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val tripStartedTripStepVM = module {
    viewModel {
        TripStartedTripStepViewModel(get())
    }
}
