/*
 * Enums naming booking steps, the search flow and profile flow.
 */
package app.shift.car_sharing.shared.booking

enum class BookingStep { search, availableCars, addons, payment, summary, detail }

enum class BookingSearchFlow { newBooking }

enum class ProfileFlow { Normal }
