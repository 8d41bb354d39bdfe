/*
 * Registers a Koin module that builds OnWayTripStepViewModel, resolving its DataManager through
 * get().
 */
@file:JvmName("OnWayTripStepViewModelKt")

package app.shift.chauffeur.screen.session.trip.on_way

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onWayTripStepViewModel =
    module {
        viewModel { OnWayTripStepViewModel(get()) }
    }
