package app.shift.chauffeur.shared.session.strategy

/**
 * What a trip step starts on the map when it is shown and stops when it goes.
 */
interface StepViewStrategy {
    fun onAppear()
    fun onDisappear()
}
