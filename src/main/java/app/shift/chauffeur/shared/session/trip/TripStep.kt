package app.shift.chauffeur.shared.session.trip

/**
 * The trip steps the map screen shows, one per trip status.
 */
enum class TripStep { OnWay, Arrived, Started, Ended, Pending }
