/*
 * Data source that forwards payment-method operations to the generated payments API. Deleting,
 * setting a default and adding return the API's `ChauffeurResponse` directly. Only the
 * saved-methods listing passes the API result through `call` to produce a `CoreResponse` holding a
 * paginated result.
 */
package app.common.data.domain_network.payment

import app.chauffeur.swagger.ChauffeurResponse
import app.chauffeur.swagger.api.PaymentsApi
import app.chauffeur.swagger.model.base.CoreResponse
import app.chauffeur.swagger.model.base.PaginationResult
import app.chauffeur.swagger.model.payment.PaymentMethod
import app.common.data.extension.call
import app.common.data.model.paymnet_methods.PaymentMethodRequest

class PaymentMethodDataSrc(
    val api: PaymentsApi,
) {
    /**
     * Deletion uses the API's deactivate operation, with an empty first argument and the card id
     * second.
     */
    suspend fun deletePaymentMethod(cardId: String): ChauffeurResponse<PaymentMethod> {
        return api.deactivatePaymentMethod("", cardId)
    }

    /**
     * Follows the same argument pattern as deletion: an empty first argument, then the card id.
     */
    suspend fun setDefaultPaymentMethod(cardId: String): ChauffeurResponse<PaymentMethod> {
        return api.setDefaultPaymentMethod("", cardId)
    }

    suspend fun addPaymentMethod(
        accept: String,
        args: Map<String, String>,
    ): ChauffeurResponse<PaymentMethod> = api.addPaymentMethod(accept, args)

    /**
     * Request fields are passed by position, so this order must match the API method's parameter
     * order exactly; swapping two same-typed fields would still compile but send wrong values.
     */
    suspend fun getSavedPaymentMethods(
        paymentMethodRequest: PaymentMethodRequest,
    ): CoreResponse<PaginationResult<PaymentMethod>> = call(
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
        )
    )
}
