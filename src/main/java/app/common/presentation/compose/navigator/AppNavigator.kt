/*
 * Runs each fragment change as its own transaction on the activity's support fragment manager,
 * targeting the content view's id.
 */
package app.common.presentation.compose.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Places fragments in the activity's content view.
 */
class AppNavigator(private val activity: FragmentActivity) {

    fun add(fragment: Fragment, addToBackStack: Boolean = true) = commit(addToBackStack) {
        add(android.R.id.content, fragment)
    }

    fun replace(fragment: Fragment, addToBackStack: Boolean = true) = commit(addToBackStack) {
        replace(android.R.id.content, fragment)
    }

    private fun commit(addToBackStack: Boolean, change: androidx.fragment.app.FragmentTransaction.() -> Unit) {
        activity.supportFragmentManager.beginTransaction().apply {
            change()
            // The entry is unnamed, so Back simply pops it. With addToBackStack false, Back cannot
            // undo the change.
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }
}
