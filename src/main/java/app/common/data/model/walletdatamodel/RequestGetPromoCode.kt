/*
 * appId defaults to 1 and promoCode to an empty string.
 */
package app.common.data.model.walletdatamodel

data class RequestGetPromoCode(val appId: Int? = 1, val promoCode: String = "")
