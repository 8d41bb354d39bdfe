/*
 * Builds a flash bar through AppFlashBar.create2 with the message, the curved_green drawable and
 * the white color resource, then shows it on the activity.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.fragment.app.FragmentActivity

import app.common.presentation.R
import app.common.presentation.flashbar.AppFlashBar

class DeleteCardFlashBarAction(
    private val activity: FragmentActivity,
    private val deleteCardMsg: String
) : () -> Unit {
    override operator fun invoke() {
        AppFlashBar.create2(activity, deleteCardMsg, R.drawable.curved_green, R.color.white).show()
    }
}
