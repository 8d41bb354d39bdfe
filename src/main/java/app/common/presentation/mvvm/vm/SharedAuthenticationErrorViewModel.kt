package app.common.presentation.mvvm.vm

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Held by the activity, so a 401 met on one screen is known to every screen of that activity.
 */
class SharedAuthenticationErrorViewModel : ViewModel() {
    private val _unAuthorised = MutableStateFlow(false)
    val unAuthorised: StateFlow<Boolean> get() = _unAuthorised

    /** The wallet's host sets it back to false once it has acted on the 401. */
    fun setUnAuthorised(unAuthorised: Boolean = true) {
        _unAuthorised.value = unAuthorised
    }
}
