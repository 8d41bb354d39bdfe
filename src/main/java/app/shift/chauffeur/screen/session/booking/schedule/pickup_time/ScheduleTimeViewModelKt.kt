/*
 * Koin module providing ScheduleTimeViewModel, with its constructor argument resolved by get().
 */
package app.shift.chauffeur.screen.session.booking.schedule.pickup_time

import org.koin.dsl.module

val pickupDateTimeStepViewModel = module {
    // A factory builds a new instance on each request, not a shared one.
    factory { ScheduleTimeViewModel(get()) }
}
