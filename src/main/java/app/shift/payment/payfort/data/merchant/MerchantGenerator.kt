package app.shift.payment.payfort.data.merchant

/**
 * Makes a merchant reference unique to the account and the moment.
 */
class MerchantGenerator {
    fun generate(accountCode: String): String = "$accountCode-${System.currentTimeMillis()}"
}
