/*
 * Asks for one page of wallet transactions, optionally filtered by type.
 */
package app.common.data.model.walletdatamodel.walletrequest

data class TransActionRequest(
    val appId: Int,
    val pageSize: String?,
    val pageOffset: String,
    val filterList: List<String>? = null,
)
