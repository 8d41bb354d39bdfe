/*
 * Holds a code and a message, and either may be null.
 */
package app.shift.car_sharing.general.model

data class Status(val code: String?, val message: String?)
