/*
 * Base for Material bottom sheets drawn with Compose. Each subclass supplies Content, which the
 * sheet hosts in a ComposeView. The sheet shows itself under its runtime class name as tag and can
 * report errors in a red flash bar over its host activity.
 */
package app.common.presentation.compose.dialog.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.common.presentation.R
import app.common.presentation.flashbar.AppFlashBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose body is the subclass's Content.
 */
abstract class AppComposeBottomSheetDialog : BottomSheetDialogFragment() {

    @Composable
    abstract fun Content()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { this@AppComposeBottomSheetDialog.Content() } }

    /**
     * Any FragmentManager works; the tag is the runtime subclass's simple name.
     */
    fun show(childFragmentManager: FragmentManager) = show(childFragmentManager, javaClass.simpleName)

    /**
     * Passes the sheet's host activity, null when detached, with the red curved background.
     */
    fun showErrorInFlashBar(message: String) =
        AppFlashBar.show(activity, message, backgroundDrawable = R.drawable.curved_red)
}
