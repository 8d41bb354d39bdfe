package app.common.presentation.recevers

/**
 * The trip statuses a "trip_type" broadcast carries; the values are the server's status names.
 */
enum class TripeType(val value: String) {
    TRIPACCEPTED("accepted"),
    TRIPONWAY("on_way"),
    TRIPARRIVED("arrived"),
    TRIPSTARTED("started"),
    TRIPENDED("ended"),
    TRIPCANCELED("cancelled"),
}
