package app.shift.chauffeur.shared.session.trip

/**
 * Owned: the user's own trip; Shared: a trip another rider shared with the user.
 */
enum class TripType { Owned, Shared }
