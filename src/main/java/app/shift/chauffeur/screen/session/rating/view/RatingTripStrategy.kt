/*
 * Gives the rating step a StepViewStrategy whose appear and disappear hooks do nothing.
 */
package app.shift.chauffeur.screen.session.rating.view

import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.shared.session.strategy.StepViewStrategy

class RatingTripStrategy(val vm: MapViewModel) : StepViewStrategy{


    override fun onAppear(){
    }

    override fun onDisappear(){
    }
}
