/*
 * Pairs a name with a payment method type in an immutable value with structural equality.
 */
package app.shift.car_sharing.shared.payment

data class NewPaymentMethod(val name: String, val type: PaymentMethodType)
