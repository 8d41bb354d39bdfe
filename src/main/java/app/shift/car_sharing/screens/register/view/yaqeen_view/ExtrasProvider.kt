/*
 * Chooses creation extras in three steps: the caller's producer result if non-null, else the
 * owner's defaults if the owner provides them, else empty extras.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProvider(
    private val producer: (() -> CreationExtras?)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved on the first read of value, and later reads reuse that same
     * instance.
     */
    override fun invoke(): CreationExtras =
        producer?.invoke() ?: if (ownerProducer.value is HasDefaultViewModelProviderFactory) {
            (ownerProducer.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            // Owners without a default factory yield no extras.
            CreationExtras.Empty
        }
}
