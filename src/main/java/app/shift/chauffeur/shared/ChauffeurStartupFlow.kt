package app.shift.chauffeur.shared

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.common.data.pref.SharedPref
import app.common.presentation.compose.navigator.AppNavigator
import app.shift.chauffeur.screen.auth.login.LoginFragment
import app.shift.chauffeur.screen.auth.register.RegisterFragment
import app.shift.chauffeur.screen.map.MapFragment
import com.dravedor.app.shift.AppStartupFlow

/**
 * Starts the chauffeur service inside the given activity: the sign-in screens when no user token is
 * stored, the map otherwise; Login always opens the login screen.
 */
object ChauffeurStartupFlow {
    enum class Destination { Home, Login }

    fun start(activity: FragmentActivity, destination: Destination = Destination.Home) {
        val navigator = AppNavigator(activity)
        when {
            destination == Destination.Login -> navigator.add(LoginFragment())
            SharedPref.instance().user?.token.isNullOrEmpty() -> navigator.add(RegisterFragment())
            else -> navigator.add(MapFragment(), false)
        }
    }

    /** After logout: the signed-in screens leave the back stack, and Back from the login screen shows the options screen. */
    fun start2(activity: FragmentActivity, destination: Destination = Destination.Home) {
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        AppStartupFlow().start(activity)
        start(activity, destination)
    }
}
