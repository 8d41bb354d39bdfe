/*
 * Registers a Koin factory, so each lookup builds a new HourlyStepViewModel.
 */
@file:JvmName("HourlyStepViewModelKt")

package app.shift.chauffeur.screen.session.hourly

import org.koin.dsl.module

val hourlyStepViewModel = module {
    factory { HourlyStepViewModel(get()) }
}
