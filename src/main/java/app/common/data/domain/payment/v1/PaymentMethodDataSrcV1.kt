/*
 * Maps card IDs onto the card_token_id field; delete and set-default always send an empty Accept
 * value, while add forwards the caller's.
 */
package app.common.data.domain.payment.v1

class PaymentMethodDataSrcV1(val api:PaymentMethodApi) {

    suspend fun deletePaymentMethod(cardId: Int) = api.deactivatePaymentMethod("", cardTokenId = cardId)
    suspend fun setDefaultPaymentMethod(cardId: Int) = api.setDefaultPaymentMethod("", cardTokenId = cardId)
    suspend fun addPaymentMethod(accept: String,args: Map<String, String>) = api.addPaymentMethod(accept,args)

}
