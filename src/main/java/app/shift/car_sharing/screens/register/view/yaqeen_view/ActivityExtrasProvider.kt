/*
 * Supplies view-model creation extras, using the caller's producer result when non-null and
 * otherwise the hosting activity's defaults.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider(private val producer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer returning null also takes this fallback.
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
