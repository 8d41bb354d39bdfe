/*
 * Refetches the wallet profile through walletViewModel when invoked.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

internal class ProfileReloadAction(
    private val walletViewModel: WalletViewModel,
    private val appId: Int,
) : () -> Unit {
    override fun invoke() {
        // Uses the appId captured at construction, so every call reloads the same profile.
        walletViewModel.getProfileDataWallet(appId)
    }
}
