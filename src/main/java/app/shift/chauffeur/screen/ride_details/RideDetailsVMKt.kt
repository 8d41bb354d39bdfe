/*
 * Koin module creating RideDetailsVM from the graph.
 */
package app.shift.chauffeur.screen.ride_details

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val rideDetailsVM = module {
    viewModel { RideDetailsVM(get()) }
}
