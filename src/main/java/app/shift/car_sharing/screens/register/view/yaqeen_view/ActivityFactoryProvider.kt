/*
 * Returns the hosting activity's default view-model factory, looked up from the fragment on every
 * call.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Factory producer for activityViewModels().
internal class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if the fragment has no activity when this is
     * invoked.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
