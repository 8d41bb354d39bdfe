/*
 * Builds the home screen: a modal drawer holding the side menu, around a map with a menu button
 * and a bottom panel. On each recomposition the panel picks its content from the view model. It
 * shows the trip step when a trip is running, else the rating view for an unrated booking, else
 * the booking step. Booking views take their view models from Koin and are remembered per step.
 * Trip and rating views run strategies on appear and disappear that act on the map through the
 * view model.
 */
package app.shift.chauffeur.screen.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DrawerValue
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberDrawerState
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedPaymentMethodViewModel
import app.common.presentation.maps.AppMapView
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapViewModel.BookingStep
import app.shift.chauffeur.screen.map.vm.LocationStepViewModel
import app.shift.chauffeur.screen.session.booking.location.LocationsListView
import app.shift.chauffeur.screen.session.booking.location.addtofavorite.AddToFavoriteBottomDialog
import app.shift.chauffeur.screen.favourites.FavLocationsVM
import app.common.presentation.maps.location.LocationItem
import app.shift.chauffeur.screen.session.hourly.PricingTypeOptionsView
import app.shift.chauffeur.screen.session.hourly.HourlyStepView
import app.shift.chauffeur.screen.session.hourly.HourlyStepViewModel
import app.shift.chauffeur.screen.session.booking.normal.confirm.CarTypeListView
import app.shift.chauffeur.screen.session.booking.schedule.ScheduleTypeSessionInfo
import app.shift.chauffeur.screen.session.booking.schedule.pickup_time.ScheduleTimeStepView
import app.shift.chauffeur.screen.session.booking.schedule.pickup_time.ScheduleTimeViewModel
import app.shift.chauffeur.screen.session.booking.normal.confirm.CarTypeListViewModel
import org.koin.java.KoinJavaComponent
import app.shift.chauffeur.screen.session.booking.shared.LocationsBookingFooter
import app.shift.chauffeur.screen.side_menu.ChauffeurSideMenu
import app.shift.chauffeur.shared.session.BookingSessionInfo
import kotlinx.coroutines.launch
import androidx.compose.runtime.DisposableEffect
import app.shift.chauffeur.screen.session.trip.arrived.ArrivedTripStrategy
import app.shift.chauffeur.screen.session.trip.ended.EndedTripStrategy
import app.shift.chauffeur.screen.session.trip.trip_started.StartedTripStrategy
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import app.shift.chauffeur.screen.session.rating.view.RatingTripStepView
import app.shift.chauffeur.screen.session.rating.view.RatingTripStrategy
import app.shift.chauffeur.shared.session.trip.TripStep
import app.shift.chauffeur.shared.session.trip.TripStepViewFactory

/**
 * The chauffeur home: the map with the side menu, and below it the booking step, or the step of
 * the current trip.
 */
class MapScreen(
    val sharedPaymentMethodViewModel: SharedPaymentMethodViewModel,
    override val host: ScreenHost<MapViewModel, ROUTE>,
) : AppScreen<MapViewModel, MapScreen.ROUTE> {
    /**
     * No subclasses, so no route can be navigated to from this screen.
     */
    sealed class ROUTE

    /**
     * Created once per screen instance, so the map view survives recomposition.
     */
    private val mapView = AppMapView()
    private val sideMenu by lazy { ChauffeurSideMenu(host) }

    @Composable
    override fun Content() {
        // The drawer starts closed and only opens from the menu button.
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val scope = rememberCoroutineScope()
        ModalDrawer(drawerState = drawerState, drawerContent = { sideMenu.Content() }) {
            Box(modifier = Modifier.fillMaxSize().background(AppColor.white)) {
                // The ready map goes to the view model, which the trip and rating strategies act
                // on.
                mapView.Content(null, false, null) { vm.onMapReady(it) }
                IconButton(
                    onClick = { scope.launch { drawerState.open() } },
                    modifier = Modifier.padding(16.dp).background(Color.White, CircleShape),
                ) {
                    Icon(painterResource(R.drawable.ic_menu_chf), stringResource(R.string.menu_chf), tint = AppColor.dark_indigo)
                }
                Box(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color.White)) {
                    val tripStep = vm.tripStep
                    // The order sets the priority: with both a trip step and an unrated booking,
                    // the trip step is shown.
                    if (tripStep != null) TripStepView(tripStep)
                    else if (vm.unratedBooking != null) RatingView()
                    else BookingStepView(vm.bookingStep)
                }
            }
        }
    }

    @Composable
    private fun BookingStepView(step: BookingStep) {
        when (step) {
            // remember keeps the view and its view model across recompositions while this branch
            // is shown. Leaving the step drops them, and coming back builds new ones.
            BookingStep.Hourly -> remember { HourlyStepView(KoinJavaComponent.get(HourlyStepViewModel::class.java), host) }.run { Column { Content(); Footer() } }
            BookingStep.Schedule -> remember {
                // Set inside remember, so the schedule type is written once when the view is
                // built, not on every recomposition.
                ScheduleTypeSessionInfo.get().scheduleType = "NewSchedule"
                ScheduleTimeStepView(KoinJavaComponent.get(ScheduleTimeViewModel::class.java), KoinJavaComponent.get(LocationStepViewModel::class.java), host)
            }.run { Column { Content(); Footer() } }
            // The car-type step shows no footer.
            BookingStep.CarType -> remember { CarTypeListView(KoinJavaComponent.get(CarTypeListViewModel::class.java), host) }.run { Column { Content() } }
            else -> {}
        }
        // The Locations step is drawn here, outside the when, whose else branch does nothing for
        // it.
        if (step == BookingStep.Locations) Column {
            val locations = BookingSessionInfo.locations
            // Keyed on the locations object, so a new locations value builds new views.
            remember(locations) { PricingTypeOptionsView(host, KoinJavaComponent.get(LocationStepViewModel::class.java)) }.Content()
            remember(locations) {
                // Rows are in the order pickup, each stop point, then drop-off; with two stops
                // there are four rows.
                LocationsListView(false, host, listOf(locations.pickupLocation) + locations.stopPoints + locations.dropOffLocation, ::saveFavourite)
            }.Content()
            // Both buttons set the booking type and advance; scheduling is always offered here.
            LocationsBookingFooter(
                onRideNowClick = { book(BookingSessionInfo.BookingType.Now) },
                onScheduleClick = { book(BookingSessionInfo.BookingType.Later) },
                canSchedule = true,
            )
        }
    }

    /** Saves the location as a favourite place under the name the user gives it. */
    private fun saveFavourite(item: LocationItem) {
        // Without an activity no dialog can be shown, so nothing is saved.
        val activity = host.activity() ?: return
        // The dialog starts from the location's name. The callback marks the item as a favourite
        // after the add call returns.
        AddToFavoriteBottomDialog.showNoticeDialog(activity, item.name()) { name ->
            KoinJavaComponent.get<FavLocationsVM>(FavLocationsVM::class.java).addFavouriteLocation(name, item) { item.isFAv = true }
        }
    }

    /**
     * The current trip's step, with the views of this trip, and what the step does on the map while shown.
     */
    @Composable
    private fun TripStepView(step: TripStep) {
        // Keyed on the trip id, so a new trip gets a new factory and fresh step views.
        val steps = remember(TripSessionInfo.currentTrip()?.id) { TripStepViewFactory(host) }
        // Keyed on step: when the step changes, Compose disposes the old effect, so the previous
        // strategy's onDisappear runs before the new one's onAppear.
        DisposableEffect(step) {
            val strategy = when (step) {
                TripStep.Arrived -> ArrivedTripStrategy(vm)
                TripStep.Started -> StartedTripStrategy(vm)
                TripStep.Ended -> EndedTripStrategy(vm)
                // OnWay and Pending have no strategy and do nothing on the map.
                TripStep.OnWay, TripStep.Pending -> null
            }
            strategy?.onAppear()
            onDispose { strategy?.onDisappear() }
        }
        Column {
            steps.Content(step)
            steps.Footer(step)
        }
    }

    @Composable
    private fun RatingView() {
        // A new unrated booking builds a new rating view.
        val view = remember(vm.unratedBooking) { RatingTripStepView(host) }
        // Keyed on the view, so the strategy appears once per view and disappears when the view is
        // replaced or the rating panel leaves.
        DisposableEffect(view) {
            val strategy = RatingTripStrategy(vm)
            strategy.onAppear()
            onDispose { strategy.onDisappear() }
        }
        view.Content()
    }

    private fun book(type: BookingSessionInfo.BookingType) {
        // Written to the shared booking state first, so the next step reads the chosen type.
        BookingSessionInfo.confirm.bookingType = type
        vm.next()
    }
}
