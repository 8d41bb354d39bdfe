/*
 * Sends filter_list, a nullable list of Strings.
 */
package app.common.data.model.walletdatamodel.walletrequest

import com.google.gson.annotations.SerializedName

data class FilterListRequest(@SerializedName("filter_list") val filterList: List<String>?)
