/*
 * Shows a confirmation sheet saying no driver was found: its confirm button runs onTryAgain and
 * its dismissal runs onCancel.
 */
package app.shift.chauffeur.shared.background_task.resend_booking

import androidx.fragment.app.FragmentManager
import app.common.core.app.CoreApp
import app.common.presentation.compose.dialog.sheet.ConfirmationSheetCompose
import app.shift.chauffeur.R

/**
 * No driver took the booking: send it out again, or cancel it.
 */
class TryAgainResendBookingDialog(private val onCancel: () -> Unit, private val onTryAgain: () -> Unit) {
    fun show(fragmentManager: FragmentManager) {
        // disMissOnSubmit makes the sheet close on confirm as well, and both callbacks are passed
        // through unchanged.
        ConfirmationSheetCompose(
            block = {
                title = CoreApp.string(R.string.no_driver_found)
                subtilte = CoreApp.string(R.string.time_out_message)
                confirmTitle = CoreApp.string(R.string.try_again)
                disMissOnSubmit = true
            },
            onDismiss = onCancel,
            onSubmit = onTryAgain
        ).show(fragmentManager)
    }
}
