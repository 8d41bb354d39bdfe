package app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SharedWalletDataAndStateViewModel : ViewModel() {
    // StateFlow to track whether a QR code can be scanned
    private val _canScanQrCode = MutableStateFlow(false)

    // Property to expose whether a QR code can be scanned, used for state management in the UI.
    val canScanQrCode: StateFlow<Boolean> get() = _canScanQrCode

    // Function to update whether a QR code can be scanned.
    fun canGetQrCode(canGetContact: Boolean) {
        _canScanQrCode.value = canGetContact
    }


    // Compose state holding a boolean indicating if any text was added or changed in the UI.
    private val isAddedTextDelegate = mutableStateOf(false)
    /**
     * This is backed by Compose state rather than a flow, so composables that read it recompose
     * when it changes.
     */
    fun isAddedText(): Boolean {
        return isAddedTextDelegate.value
    }
    fun setAddedText(b: Boolean) {
        isAddedTextDelegate.value = b
    }

    /**
     * This overload shares the getter's name but writes the value instead of reading it.
     */
    fun isAddedText(isAdded: Boolean) {
        setAddedText(isAdded)
    }



    private val _updateQrCode = MutableStateFlow("")
    val updateQrCode: StateFlow<String> get() = _updateQrCode

    /**
     * Sending the same string again does not re-emit to collectors.
     */
    fun updateQrCode(canGetContact: String) {
        _updateQrCode.value = canGetContact
    }


}
