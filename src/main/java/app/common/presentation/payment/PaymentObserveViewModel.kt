package app.common.presentation.payment

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared by the payment selection sheet and the screens that open it (scoped to the activity):
 * selectedItem true asks them to show the sheet again, with the fare of the ride being paid.
 */
class PaymentObserveViewModel : ViewModel() {
    private val _selectedItem = MutableStateFlow<Boolean?>(null)
    val selectedItem: StateFlow<Boolean?> get() = _selectedItem

    var mutableEstimateFare = 0f

    fun selectCheckItem(selected: Boolean?) {
        _selectedItem.value = selected
    }
}
