package app.common.data.model.walletdatamodel.walletrequest

/**
 * Confirms a top-up: with a saved card (reference_id) or with the PayFort token of another card.
 */
data class TopUpRequest(
    val amount: Float,
    val app_id: String,
    val reference_id: String? = null,
    val authorization_code: String? = null,
    val expiry_date: String? = null,
    val cardHolderName: String? = null,
    val card_number: String? = null,
    val paymentOption: String? = null,
    val customer_ip: String? = null,
    val merchant_reference: String? = null,
    val wallet_trans_seq: Int,
)
