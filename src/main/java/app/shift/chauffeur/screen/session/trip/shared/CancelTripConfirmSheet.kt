/*
 * Builds a confirmation sheet whose cancel-trip title, confirmation message and no-fees
 * description come from string resources, shows it through the given FragmentManager, and passes
 * onConfirm as its submit action.
 */
package app.shift.chauffeur.screen.session.trip.shared

import androidx.fragment.app.FragmentManager
import app.common.core.app.CoreApp
import app.common.presentation.compose.dialog.sheet.ConfirmationSheetCompose
import app.shift.chauffeur.R

class CancelTripConfirmSheet {

    /**
     * A new sheet is built on each call, and the class keeps no state between calls.
     */
    fun show(fragmentManager: FragmentManager, onConfirm: () -> Unit) {
        ConfirmationSheetCompose(
            block = {
                title = CoreApp.string(R.string.cancel_trip)
                subtilte = CoreApp.string(R.string.cancel_trip_confirmation_msg)
                description = CoreApp.string(R.string.charge_no_fees)
                disMissOnSubmit = true
            },
            onSubmit = onConfirm
        ).show(fragmentManager)
    }
}
