/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import androidx.fragment.app.Fragment

// Owner producer for viewModels().
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
