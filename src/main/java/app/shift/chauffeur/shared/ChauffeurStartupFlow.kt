package app.shift.chauffeur.shared

import androidx.fragment.app.FragmentActivity
import app.common.data.pref.SharedPref
import app.common.presentation.compose.navigator.AppNavigator
import app.shift.chauffeur.screen.map.MapFragment

/**
 * Starts the chauffeur service inside the given activity.
 */
object ChauffeurStartupFlow {
    enum class Destination { Home, Login }

    fun start(activity: FragmentActivity, destination: Destination = Destination.Home) {
        val navigator = AppNavigator(activity)
        when {
            destination == Destination.Login -> Unit
            SharedPref.instance().user?.token.isNullOrEmpty() -> Unit
            else -> navigator.add(MapFragment(), false)
        }
    }

    fun start2(activity: FragmentActivity, destination: Destination = Destination.Home) = start(activity, destination)
}
