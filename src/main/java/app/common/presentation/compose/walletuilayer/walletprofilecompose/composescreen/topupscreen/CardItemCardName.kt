/*
 * Supplies a new Compose state holding the localized credit card label, resolved through CoreApp
 * each time it is invoked.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.common.core.app.CoreApp
import app.common.presentation.R

internal object CardItemCardName : () -> MutableState<String> {
    override fun invoke() = mutableStateOf(CoreApp.string(R.string.credit_card))
}
