/*
 * Starts dependency injection when the application is created, then sets up the car-sharing
 * service. After CoreApp's own setup, one startKoin call binds the application context and loads
 * the data, app-options and shared-screen modules, followed by each chauffeur screen's module.
 * Screens can then get their view models and repositories from Koin. CarSharingApp.setup runs only
 * after Koin has started.
 */
package com.dravedor.app.shift

import app.common.presentation.payfort.payFortViewModel
import app.common.presentation.compose.deleteAccountCommonUi.deleteViewModels.deleteAccountViewModel
import app.shift.chauffeur.screen.edit_profile.editProfileVM
import app.common.core.app.CoreApp
import app.common.data.di.dataModules
import app.common.presentation.di.sharedScreensModules
import app.shift.car_sharing.app_activities.CarSharingApp
import app.shift.chauffeur.screen.cancel_booking.cancelTripVM
import app.shift.chauffeur.screen.developer_options.developerOptionsModule
import app.shift.chauffeur.screen.map.vm.locationStepViewModel
import app.shift.chauffeur.screen.my_rides.myRidesVM
import app.shift.chauffeur.screen.payment.paymentVm
import app.shift.chauffeur.screen.ride_details.rideDetailsVM
import app.shift.chauffeur.screen.session.booking.schedule.pickup_time.pickupDateTimeStepViewModel
import app.shift.chauffeur.screen.map.mapModule
import app.shift.chauffeur.screen.auth.forget_pwd.resetPassModule
import app.shift.chauffeur.screen.auth.login.loginModule
import app.shift.chauffeur.screen.auth.new_pwd.newPassModule
import app.shift.chauffeur.screen.auth.otp.verificationCodeViewModel
import app.shift.chauffeur.screen.auth.register.registerModule
import app.shift.chauffeur.screen.location.locationViewModel
import app.shift.chauffeur.screen.session.hourly.hourlyStepViewModel
import app.shift.chauffeur.screen.favourites.favLocationsVM
import app.shift.chauffeur.screen.session.booking.normal.confirm.carTypeListViewModel
import com.dravedor.app.shift.di.appOptionsModule
import org.koin.android.ext.koin.androidContext
import app.shift.chauffeur.screen.session.trip.ended.endedTripStepViewModel
import app.shift.chauffeur.screen.session.trip.on_way.onWayTripStepViewModel
import app.shift.chauffeur.screen.session.trip.pending.pendingTripVM
import app.shift.chauffeur.screen.session.trip.shared.tripLocationsViewModel
import app.shift.chauffeur.screen.session.trip.trip_started.tripStartedTripStepVM
import org.koin.core.context.startKoin

class ShiftApp : CoreApp() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Lets any module resolve the Android context through Koin.
            androidContext(this@ShiftApp)
            // These three are joined into one list with +, while the later calls pass modules as
            // separate arguments; every modules call adds to the same container.
            modules(dataModules + appOptionsModule + sharedScreensModules)
            // The sign-in screens: login, register, verification code, reset password and new
            // password.
            modules(loginModule, registerModule, verificationCodeViewModel, resetPassModule, newPassModule)
            // The map, developer options and location picking.
            modules(mapModule, developerOptionsModule, locationViewModel, locationStepViewModel)
            modules(hourlyStepViewModel, carTypeListViewModel, favLocationsVM)
            // Rides history, ride details, trip cancelling, payment and choosing a pickup time.
            modules(myRidesVM, rideDetailsVM, cancelTripVM, paymentVm, pickupDateTimeStepViewModel)
            // One module for each trip step (pending, on the way, started and ended), plus the
            // trip's locations.
            modules(pendingTripVM, onWayTripStepViewModel, tripStartedTripStepVM, endedTripStepViewModel, tripLocationsViewModel)
            // PayFort payment, profile editing and account deletion.
            modules(payFortViewModel, editProfileVM, deleteAccountViewModel)
        }
        // Comes after startKoin, so Koin is already running when car sharing is set up.
        CarSharingApp.setup(this)
    }
}
