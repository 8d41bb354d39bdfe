/*
 * Shows AppOptionsFragment as the first screen of the given activity by passing it to the replace
 * call of a new AppNavigator.
 */
package com.dravedor.app.shift

import androidx.fragment.app.FragmentActivity
import app.common.presentation.compose.navigator.AppNavigator
import com.dravedor.app.shift.screen.appOptions.AppOptionsFragment

class AppStartupFlow {

    fun start(activity: FragmentActivity) {
        val nav = AppNavigator(activity)
        nav.replace(AppOptionsFragment(), false)
    }
}
