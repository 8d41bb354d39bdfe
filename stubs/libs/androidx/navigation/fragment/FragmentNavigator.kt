// Stand-in for androidx.navigation:navigation-fragment (not served): shows each destination's fragment in the host's container.
package androidx.navigation.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("fragment")
class FragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator<FragmentNavigator.Destination>() {

    class Destination(navigator: Navigator<out Destination>) : NavDestination(navigator) {
        lateinit var className: String

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.name))
            a.getString(0)?.let { className = it }
            a.recycle()
        }
    }

    override fun createDestination() = Destination(this)

    private fun show(entry: NavBackStackEntry) {
        val destination = entry.destination as Destination
        val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
        fragment.arguments = entry.arguments
        fragmentManager.beginTransaction().replace(containerId, fragment).setPrimaryNavigationFragment(fragment).commit()
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { entry ->
            show(entry)
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        state.backStack.value.lastOrNull()?.let { show(it) }
    }
}
