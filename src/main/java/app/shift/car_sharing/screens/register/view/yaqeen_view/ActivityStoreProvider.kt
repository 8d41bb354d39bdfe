/*
 * Returns the hosting activity's view-model store, so view models kept there are scoped to the
 * activity rather than the fragment.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Store producer for activityViewModels().
internal class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
