/*
 * Declares two suspend calls that each return a NetworkResult wrapping an AppResponse of
 * ResultProfileDataWallet; only the confirm call takes a ConfirmDeleteAccountBody as input.
 */
package app.common.data.domain_network.profile.domain

import app.common.data.domain_network.profile.data.models.ConfirmDeleteAccountBody
import app.common.data.model.shared.AppResponse
import app.common.data.model.walletdatamodel.ResultProfileDataWallet
import app.common.data.networkbase.NetworkResult

interface ProfileRepository {


    suspend fun checkDeleteAccount(): NetworkResult<AppResponse<ResultProfileDataWallet>>

    suspend fun confirmDeleteAccount(confirmDeleteAccountBody: ConfirmDeleteAccountBody): NetworkResult<AppResponse<ResultProfileDataWallet>>

}
