/*
 * Repository over PaymentMethodsDataSrc. Listing saved methods is a direct delegation. Adding a
 * method supplies fixed header values itself.
 */
package app.common.data.domain.payment

import app.chauffeur.swagger.model.CreatePaymentMethodDto
import app.chauffeur.swagger.model.MultiplePaymentMethodParent
import app.chauffeur.swagger.model.PaymentMethodParent
import app.common.data.model.paymnet_methods.PaymentMethodRequest
import app.common.data.pref.SharedPref

class PaymentMethodsRepo(private val src: PaymentMethodsDataSrc) {
    suspend fun getSavedPaymentMethods(paymentMethodRequest: PaymentMethodRequest):
            MultiplePaymentMethodParent = src.getSavedPaymentMethods(paymentMethodRequest)

    /**
     * Returns the list the API yields after creation rather than a single created item.
     */
    suspend fun addPaymentMethod(paymentMethod: CreatePaymentMethodDto): List<PaymentMethodParent> {
        // Account code is read but not sent; the request goes out without authorization
        SharedPref.instance().user?.accountCode
        // contentLanguage and dataLanguage are both fixed to "en" here, whatever language the
        // caller is using.
        return src.addPaymentMethod(
            body = paymentMethod,
            authorization = null,
            contentLanguage = "en",
            dataLanguage = "en"
        )
    }

}
