package app.shift.chauffeur.screen.session.hourly

/**
 * How a ride is priced: one ride from pickup to drop-off, or a package of hours.
 */
enum class PricingType { OneRide, Hourly }
