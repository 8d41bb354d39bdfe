package app.shift.car_sharing.general.model

import java.io.Serializable

/** Base of the models the app keeps between screens. */
abstract class Finalizable : Serializable
