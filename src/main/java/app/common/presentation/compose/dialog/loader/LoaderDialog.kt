package app.common.presentation.compose.dialog.loader

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * The one loading dialog of the screens that show it without a host at hand; it goes over the
 * activity their host registers.
 */
object LoaderDialog {
    var activity: WeakReference<FragmentActivity>? = null
    private var loader: ComposeLoaderDialog? = null

    /**
     * Shows the loader unless it is already up; without a registered activity nothing is shown.
     */
    fun show() {
        val manager = activity?.get()?.supportFragmentManager ?: return
        if (loader != null || manager.isStateSaved) return
        loader = ComposeLoaderDialog().also { it.showNow(manager, ComposeLoaderDialog.tag) }
    }

    fun dismiss() {
        val current = activity?.get()?.supportFragmentManager
            ?.findFragmentByTag(ComposeLoaderDialog.tag) as? ComposeLoaderDialog
        (current ?: loader?.takeIf { it.isAdded })?.dismiss()
        loader = null
    }
}
