/*
 * Koin module that builds a new TripLocationsViewModel on each lookup, with an injected
 * DataManager.
 */
@file:JvmName("TripLocationsViewModelKt")

package app.shift.chauffeur.screen.session.trip.shared

import org.koin.dsl.module

val tripLocationsViewModel = module { factory { TripLocationsViewModel(get()) } }
