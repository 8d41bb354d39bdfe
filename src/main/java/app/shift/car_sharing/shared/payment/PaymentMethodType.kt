/*
 * Enum naming the two payment methods, card and stc.
 */
package app.shift.car_sharing.shared.payment

enum class PaymentMethodType { card, stc }
