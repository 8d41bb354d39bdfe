/*
 * Declares a class with no properties, so it carries no data.
 */
package app.shift.car_sharing.screens.booking_details.model

class ConfirmSettleRequest
