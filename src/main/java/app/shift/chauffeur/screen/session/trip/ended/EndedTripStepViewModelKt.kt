/*
 * Registers a Koin module that builds EndedTripStepViewModel, resolving its DataManager from the
 * container with get().
 */
@file:JvmName("EndedTripStepViewModelKt")

package app.shift.chauffeur.screen.session.trip.ended

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val endedTripStepViewModel =
    module {
        viewModel { EndedTripStepViewModel(get()) }
    }
