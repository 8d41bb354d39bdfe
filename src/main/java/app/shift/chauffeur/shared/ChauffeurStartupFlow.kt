package app.shift.chauffeur.shared

import androidx.fragment.app.FragmentActivity

/**
 * Starts the chauffeur service inside the given activity.
 */
object ChauffeurStartupFlow {
    enum class Destination { Home, Login }

    fun start(activity: FragmentActivity, destination: Destination = Destination.Home) {
    }

    fun start2(activity: FragmentActivity, destination: Destination = Destination.Home) = start(activity, destination)
}
