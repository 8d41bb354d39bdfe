/*
 * Builds a booking's payment record from a loosely typed payment map. It converts the amount from
 * minor units and fills absent card fields with empty strings. Caller-supplied merchant reference
 * and sequence number are copied in unchanged.
 */
package app.shift.car_sharing.shared.booking

/// Payment Info model
data class PaymentInfo(
    val seq_no: String,
    val paid_amount: Double,
    val total_charge: String,
    val merchant_ref: String,
    val card_type: String,
    val card_no: String,
    val auth_no: String,
    val card_token: String,
    val card_holder_name: String,
    val customer_ip: String,
    val card_expiry_date: String
) {
    companion object {
        fun from(
            paymentMap: Map<String, Any?>,
            merchantRef: String = "",
            seqNo: String = ""
        ): PaymentInfo {
            return PaymentInfo(
                seq_no = seqNo,
                paid_amount = (paymentMap["amount"].toString().toDouble()) / 100,
                total_charge =  ((paymentMap["amount"].toString().toDouble()) / 100).toString(),
                merchant_ref = merchantRef,
                card_type = (paymentMap["payment_option"]) as? String ?: "",
                card_no = paymentMap["card_number"] as String? ?: "",
                auth_no = paymentMap["authorization_code"] as String? ?: "",
                card_token = (paymentMap["token_name"]) as String? ?: "",
                card_holder_name = (paymentMap["card_holder_name"]) as String? ?: "",
                customer_ip = (paymentMap["customer_ip"] as String?) ?: "",
                card_expiry_date = paymentMap["expiry_date"].toString()
            )
        }
    }
}
