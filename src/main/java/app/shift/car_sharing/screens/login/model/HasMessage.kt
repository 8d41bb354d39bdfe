package app.shift.car_sharing.screens.login.model

/** A result that carries the message of the envelope it came in. */
interface HasMessage {
    var theMessage: String?
}
