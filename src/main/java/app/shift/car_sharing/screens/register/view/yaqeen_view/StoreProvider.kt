/*
 * Returns the view-model store of a lazily resolved owner, resolving it on the first call.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProvider(private val ownerProducer: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.value.viewModelStore
}
