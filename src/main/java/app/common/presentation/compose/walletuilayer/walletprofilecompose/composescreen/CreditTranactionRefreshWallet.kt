/*
 * Reloads wallet data for one appIdType. It first requests transactions with fixed "5" and "1"
 * arguments, then logs the app id, then requests profile data. CreditTranactionConfirmRefund runs
 * it after its confirmed dialog calls back.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import app.common.data.model.walletdatamodel.walletrequest.TransActionRequest
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

import timber.log.Timber

internal class CreditTranactionRefreshWallet(
    private val walletViewModel: WalletViewModel,
    private val appIdType: Int,
) : Function0<Unit> {
    override fun invoke() {
        walletViewModel.getTransAction(
            TransActionRequest(appIdType, "5", "1"),
        )
        Timber.d("WALLETREFUND$:: $appIdType ")
        walletViewModel.getProfileDataWallet(appIdType)
    }
}
