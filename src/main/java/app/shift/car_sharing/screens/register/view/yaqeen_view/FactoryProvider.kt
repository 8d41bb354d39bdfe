/*
 * Picks a view-model factory: the owner's default factory when the owner provides one, otherwise
 * the fragment's own default factory.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactoryProvider(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The owner can differ from the fragment, so an owner implementing
     * HasDefaultViewModelProviderFactory takes priority over the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        if (ownerProducer.value is HasDefaultViewModelProviderFactory) {
            (ownerProducer.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            // Fallback for a plain ViewModelStoreOwner, which has no default factory of its own.
            fragment.defaultViewModelProviderFactory
        }
}
