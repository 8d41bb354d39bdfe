package app.shift.chauffeur.shared

/**
 * Switches for trying screens out during development; all off in the app.
 */
object DebugNavigation {
    /** Shows every ride as unpaid and pays without calling the backend. */
    var canShowFakeUnPaidRides = false
}
