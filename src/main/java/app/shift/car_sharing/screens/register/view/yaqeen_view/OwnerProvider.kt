/*
 * Calls the given producer and casts its result to ViewModelStoreOwner.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import androidx.lifecycle.ViewModelStoreOwner

// Owner lookup for viewModels().
internal class OwnerProvider(private val producer: () -> Any) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the producer returns a non-owner.
     */
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
