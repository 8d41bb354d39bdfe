/*
 * Adapts app request objects to the generated PaymentMethodsApi. It spreads their fields into
 * positional API arguments. Both methods finish through the call() extension, which yields the
 * typed result they return.
 */
package app.common.data.domain.payment

import app.chauffeur.swagger.api.PaymentMethodsApi
import app.chauffeur.swagger.model.CreatePaymentMethodDto
import app.chauffeur.swagger.model.MultiplePaymentMethodParent
import app.chauffeur.swagger.model.PaymentMethodParent
import app.common.data.extension.call
import app.common.data.model.paymnet_methods.PaymentMethodRequest

class PaymentMethodsDataSrc(val api: PaymentMethodsApi) {
    /**
     * The nine fields go positionally in this order: perPage, page, startDate, endDate, sortBy,
     * sortType, authorization, contentLanguage, dataLanguage. That order must match the generated
     * method's parameters, or values land in the wrong slots without any compile error when types
     * coincide.
     */
    suspend fun getSavedPaymentMethods(paymentMethodRequest: PaymentMethodRequest): MultiplePaymentMethodParent =
        api.paymentMethodsControllerGetAll(
            paymentMethodRequest.perPage,
            paymentMethodRequest.page,
            paymentMethodRequest.startDate,
            paymentMethodRequest.endDate,
            paymentMethodRequest.sortBy,
            paymentMethodRequest.sortType,
            paymentMethodRequest.authorization,
            paymentMethodRequest.contentLanguage,
            paymentMethodRequest.dataLanguage
        ).call()

    /**
     * The authorization argument is nullable and is passed through as given, together with both
     * language headers.
     */
    suspend fun addPaymentMethod(
        body: CreatePaymentMethodDto,
        authorization: String?,
        contentLanguage: String,
        dataLanguage: String,
    ): List<PaymentMethodParent> =
        api.paymentMethodsControllerCreate(
            body,
            authorization,
            contentLanguage,
            dataLanguage
        ).call()

}
