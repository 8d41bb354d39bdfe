/*
 * Holds card details for a new payment method and flattens them into a string map keyed by
 * snake_case parameter names.
 */
package app.common.data.model.paymnet_methods

class AddPaymentRequest(
    val cardType: String,
    val cardNumber: String,
    val authorizationCode: String,
    val tokenName: String,
    val cardHolderName: String,
    val customerIP: String,
    val expiryDate: String
) {
    /**
     * Returns a new map on each call, with one entry per constructor field.
     */
    fun createArgs(): HashMap<String, String> {
        val args: HashMap<String, String> = HashMap()
        args["card_type"] = cardType
        args["card_no"] = cardNumber
        args["auth_no"] = authorizationCode
        args["card_token"] = tokenName
        args["card_holder_name"] = cardHolderName
        args["customer_ip"] = customerIP
        args["expiry_date"] = expiryDate

        return args
    }

}
