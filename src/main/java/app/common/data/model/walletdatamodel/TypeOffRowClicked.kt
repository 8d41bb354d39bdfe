/*
 * Two row kinds: a transaction or a payment card.
 */
package app.common.data.model.walletdatamodel

enum class TypeOffRowClicked { TRANSACTION, PAYMENTCARD }
