package app.shift.payment.payfort.data.merchant

import app.shift.payment.payfort.domain.model.merchant.BookingType

/**
 * Makes a merchant reference unique to the account and the moment.
 */
class MerchantGenerator {
    fun generate(accountCode: String): String = "$accountCode-${System.currentTimeMillis()}"

    /** A wallet payment's reference: the account, what it pays for, the wallet's sequence and the payment's kind. */
    fun generateWithWallet(accountCode: String, type: BookingType, walletSeq: String, kind: String): String =
        "$accountCode-${type.value}$walletSeq-$kind"
}
