/*
 * Chooses which trip-step view draws the map screen's body and footer for a given TripStep, with
 * every view sharing the same map screen host. The view models for the on-way, pending and started
 * steps come from Koin when the factory is built, and their views are created right away. The
 * ended step's view model and view are only made the first time an Ended step is rendered. Each
 * view is built once and reused for as long as this factory instance lives. Content and Footer map
 * steps the same way, so calling both with one step gives a matching body and footer.
 */
package app.shift.chauffeur.shared.session.trip

import androidx.compose.runtime.Composable

import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.session.trip.arrived.ArrivedTripStepView
import app.shift.chauffeur.screen.session.trip.ended.EndedTripStepView
import app.shift.chauffeur.screen.session.trip.ended.EndedTripStepViewModel
import app.shift.chauffeur.screen.session.trip.on_way.OnWayTripStepView
import app.shift.chauffeur.screen.session.trip.on_way.OnWayTripStepViewModel
import app.shift.chauffeur.screen.session.trip.pending.PendingTripStepView
import app.shift.chauffeur.screen.session.trip.pending.PendingTripVM
import app.shift.chauffeur.screen.session.trip.trip_started.TripStartedStepView
import app.shift.chauffeur.screen.session.trip.trip_started.TripStartedTripStepViewModel

import org.koin.java.KoinJavaComponent

class TripStepViewFactory(
    host: ScreenHost<MapViewModel, MapScreen.ROUTE>
) {
    /**
     * Koin lookups run in the constructor, so every one of them must resolve before the factory
     * can exist.
     */
    private val onWayStepVM: OnWayTripStepViewModel = KoinJavaComponent.get(OnWayTripStepViewModel::class.java)
    private val pendingStepVM: PendingTripVM = KoinJavaComponent.get(PendingTripVM::class.java)
    private val tripStartedStepVM: TripStartedTripStepViewModel = KoinJavaComponent.get(TripStartedTripStepViewModel::class.java)
    private val pendingTripStepView = PendingTripStepView(pendingStepVM, host)
    private val onWayTripStepView = OnWayTripStepView(onWayStepVM, host)
    /**
     * The arrived step is built from the host alone and gets no view model.
     */
    private val arrivedTripStepView = ArrivedTripStepView(host)
    private val startedTripStepView = TripStartedStepView(tripStartedStepVM, host)
    /**
     * Lazy, so Koin is not asked for this view model until Ended is first shown in Content or
     * Footer.
     */
    private val endedStepVM: EndedTripStepViewModel by lazy { KoinJavaComponent.get(EndedTripStepViewModel::class.java) }
    /**
     * Reading endedStepVM here creates that view model, so both objects appear together on first
     * use.
     */
    private val tripEndedTripStepView by lazy {
        EndedTripStepView(endedStepVM, host)
    }

    @Composable
    fun Content(step: TripStep) {
        when (step) {
            TripStep.OnWay -> onWayTripStepView.Content()

            TripStep.Arrived -> arrivedTripStepView.Content()

            TripStep.Started -> startedTripStepView.Content()

            TripStep.Ended -> tripEndedTripStepView.Content()

            TripStep.Pending -> pendingTripStepView.Content()
        }
    }

    @Composable
    fun Footer(step: TripStep) {
        // Uses the same step-to-view pairing as Content, which keeps the footer in line with the
        // body.
        when (step) {
            TripStep.OnWay -> onWayTripStepView.Footer()

            TripStep.Arrived -> arrivedTripStepView.Footer()

            TripStep.Started -> startedTripStepView.Footer()

            TripStep.Ended -> tripEndedTripStepView.Footer()

            TripStep.Pending -> pendingTripStepView.Footer()
        }
    }
}
