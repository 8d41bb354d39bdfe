/*
 * Holds a promo code text, null when absent.
 */
package app.common.data.model.walletdatamodel

data class AddPromoCodeResponse(val code: String? = null)
