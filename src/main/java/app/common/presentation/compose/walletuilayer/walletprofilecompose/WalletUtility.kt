/*
 * Decides whether the wallet is enabled: only a stored walletEnabled setting equal to "false"
 * disables it, and any other value enables it.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import app.common.data.pref.SharedPref
import timber.log.Timber

object WalletUtility {

    private const val BOOLEAN_ENABLED ="false"

    fun isWalletEnabled(): Boolean {
        Timber.d("isWalletEnabled ${SharedPref.instance().settings.walletEnabled} ")
        return SharedPref.instance().settings.walletEnabled != BOOLEAN_ENABLED
    }
}
