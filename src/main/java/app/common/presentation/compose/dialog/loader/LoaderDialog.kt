package app.common.presentation.compose.dialog.loader

import androidx.fragment.app.DialogFragment

/**
 * The app's loader over the current screen.
 */
object LoaderDialog {
    private var loader: DialogFragment? = null

    fun dismiss() {
        loader?.dismissAllowingStateLoss()
        loader = null
    }
}
