/*
 * Repository that delegates each payment-method operation unchanged to `PaymentMethodDataSrc`.
 */
package app.common.data.domain_network.payment

import app.common.data.model.paymnet_methods.PaymentMethodRequest

class PaymentRepo(val src: PaymentMethodDataSrc) {

    suspend fun deletePaymentMethod(cardId: String) = src.deletePaymentMethod(cardId)

    suspend fun setDefaultPaymentMethod(cardId: String) = src.setDefaultPaymentMethod(cardId)

    /**
     * `accept` defaults to an empty string, which is forwarded as is when callers pass only
     * `args`.
     */
    suspend fun addPaymentMethod(accept: String = "", args: Map<String, String>) = src.addPaymentMethod(accept, args)

    suspend fun getSavedPaymentMethods(paymentMethodRequest: PaymentMethodRequest) =
        src.getSavedPaymentMethods(paymentMethodRequest)

}
