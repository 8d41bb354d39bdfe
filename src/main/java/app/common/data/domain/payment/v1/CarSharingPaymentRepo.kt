/*
 * Passes each card operation straight to the version-one payment method data source and returns
 * its server response unchanged.
 */
package app.common.data.domain.payment.v1

class CarSharingPaymentRepo(val src:PaymentMethodDataSrcV1) {
    suspend fun deletePaymentMethod(cardId: Int) = src.deletePaymentMethod(cardId)
    suspend fun setDefaultPaymentMethod(cardId: Int) = src.setDefaultPaymentMethod(cardId)
    suspend fun addPaymentMethod(accept: String = "",args: Map<String, String>) = src.addPaymentMethod(accept,args)
}
