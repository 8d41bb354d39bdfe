/*
 * Base for Compose-drawn dialog fragments: onCreateView returns a ComposeView that renders the
 * subclass's Content. show tags the fragment with the subclass's simple class name.
 */
package app.common.presentation.compose.dialog.domain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog whose view is the subclass's Content.
 */
abstract class AppComposeDialogFragment : DialogFragment() {

    @Composable
    abstract fun Content()

    /**
     * The qualified this picks the fragment's Content, not a ComposeView member.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { this@AppComposeDialogFragment.Content() } }

    /**
     * A subclass named FooDialog is added under the tag "FooDialog".
     */
    open fun show(manager: FragmentManager) = show(manager, this::class.java.simpleName)
}
