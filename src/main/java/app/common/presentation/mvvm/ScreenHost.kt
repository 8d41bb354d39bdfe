/*
 * Lists what a Compose screen needs from the fragment that hosts it. AppScreen passes its
 * navigation, back-stack and message calls here.
 */
package app.common.presentation.mvvm

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * What a screen needs from the fragment that shows it.
 */
interface ScreenHost<VM, ROUTE> {
    val vm: VM
    fun navigate(to: ROUTE)
    fun activity(): FragmentActivity?
    fun fragment(): Fragment
    fun fragmentManager(): FragmentManager?
    fun popBackStack()
    /**
     * Goes on the back stack unless told otherwise.
     */
    fun addFragment(fragment: Fragment, addToBackStack: Boolean = true)
    /**
     * Goes on the back stack unless told otherwise.
     */
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = true)
    fun showFlashBar(message: String)
    /**
     * Takes a string resource id, not text.
     */
    fun showErrorInFlashBar(@StringRes message: Int)
    fun showCustomFlashBar(
        activity: FragmentActivity,
        message: String,
        @DrawableRes icon: Int,
        @DrawableRes backgroundId: Int,
        @ColorRes colorId: Int
    )
}
