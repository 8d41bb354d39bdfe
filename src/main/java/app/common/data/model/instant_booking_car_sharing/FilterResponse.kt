package app.common.data.model.instant_booking_car_sharing

/**
 * Car-sharing instant booking (the cs/car calls of WalletApi); no field of it is read in the app.
 */
class FilterResponse
