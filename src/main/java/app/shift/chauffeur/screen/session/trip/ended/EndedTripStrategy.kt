/*
 * Strategy for the ended-trip step that keeps the map view model, but both its appear and
 * disappear hooks do nothing.
 */
package app.shift.chauffeur.screen.session.trip.ended

import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.shared.session.strategy.StepViewStrategy

class EndedTripStrategy(
    val vm: MapViewModel,
) : StepViewStrategy {
    override fun onAppear() {
    }

    override fun onDisappear() {
    }
}
