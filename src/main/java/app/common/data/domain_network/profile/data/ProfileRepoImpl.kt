/*
 * Implements ProfileRepository by forwarding each call unchanged to ProfileApi, so the API's
 * NetworkResult reaches the caller as is.
 */
package app.common.data.domain_network.profile.data

import app.common.data.domain_network.profile.data.models.ConfirmDeleteAccountBody
import app.common.data.domain_network.profile.domain.ProfileRepository

/**
 * Pass-through to ProfileApi.
 */
class ProfileRepoImpl(private val api: ProfileApi) : ProfileRepository {
    override suspend fun checkDeleteAccount() = api.checkDeleteAccount()

    /**
     * Return types are inferred from the API calls, so changing ProfileApi's signatures changes
     * these overrides, and they must still match ProfileRepository.
     */
    override suspend fun confirmDeleteAccount(confirmDeleteAccountBody: ConfirmDeleteAccountBody) =
        api.confirmDeleteAccount(confirmDeleteAccountBody)
}
