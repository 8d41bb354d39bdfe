package app.shift.chauffeur.screen.cancel_booking

import org.koin.dsl.module

val cancelTripVM = module {
    // Factory scope: every injection builds a new CancelBookingVM, with its constructor dependency
    // resolved by Koin.
    factory { CancelBookingVM(get()) }
}
