/*
 * Enum with a single STC process type, Payment.
 */
package app.shift.car_sharing.shared.stc

enum class StcProcessType { Payment }
