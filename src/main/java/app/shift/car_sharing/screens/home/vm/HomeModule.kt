/*
 * Registers four car-sharing view models with Koin's viewModel DSL. Each definition calls a
 * no-argument constructor, so none of them receives injected dependencies.
 */
package app.shift.car_sharing.screens.home.vm

import app.shift.car_sharing.screens.booking_details.viewmodel.BookingDetailViewModel
import app.shift.car_sharing.screens.branches.viewmodel.BranchesViewModel
import app.shift.car_sharing.screens.login.viewmodel.LoginViewModel
import app.shift.car_sharing.screens.my_bookings.viewmodel.MyBookingsViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The view models of the car-sharing screens. */
val homeModule = module {
    viewModel { BranchesViewModel() }
    viewModel { LoginViewModel() }
    viewModel { MyBookingsViewModel() }
    viewModel { BookingDetailViewModel() }
}
