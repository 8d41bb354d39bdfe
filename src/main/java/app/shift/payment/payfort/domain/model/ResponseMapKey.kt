/*
 * Holds the string keys under which payment response fields are read from and written to maps, one
 * constant per field.
 */
package app.shift.payment.payfort.domain.model

/**
 * Lookups go through value rather than the constant name, so a constant can be renamed freely, but
 * changing a value stops that field from matching its map entry.
 */
enum class ResponseMapKey(val value: String) {
    CardNumber("card_number"),
    CardHolderName("card_holder_name"),
    Amount("amount"),
    PaymentOption("payment_option"),
    OrderDescription("order_description"),
    ExpiryDate("expiry_date"),
    CustomerIp("customer_ip"),
    ECI("eci"),
    Language("language"),
    FortId("fort_id"),
    Command("command"),
    ResponseMessage("response_message"),
    SdkToken("sdk_token"),
    AuthorizationCode("authorization_code"),
    MerchantReference("merchant_reference"),
    CustomerEmail("customer_email"),
    TokenName("token_name"),
    Currency("currency"),
    Status("status"),
    ResponseCode("response_code"),

}
