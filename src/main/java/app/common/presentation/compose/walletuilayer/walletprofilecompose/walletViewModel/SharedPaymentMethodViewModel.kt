package app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.chauffeur.swagger.model.PaymentMethod
import app.chauffeur.swagger.model.limited_pickup.ServiceAreaPickUpLimited

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Screens that share the same owner share this state, and the LiveData setters here must run on
 * the main thread.
 */
class SharedPaymentMethodViewModel : ViewModel() {
    // LiveData holding the current state of the selected PaymentMethod.
    private val _sharedPaymentMehtod = MutableLiveData<PaymentMethod>()
    val sharedPaymentMehtod: LiveData<PaymentMethod> get() = _sharedPaymentMehtod
    /**
     * Unlike the LiveData above, this starts with a default PaymentMethod, so collectors always
     * receive a value.
     */
    private val _shp = MutableStateFlow(PaymentMethod())
    val shp: StateFlow<PaymentMethod> get() = _shp
    private val _isFirst = MutableStateFlow(false)
    val isFirst: StateFlow<Boolean> get() = _isFirst
    fun updateIsFirst(isF: Boolean) {
        _isFirst.value = isF
    }

    var serviceAreaPickUpLimited = MutableLiveData<ServiceAreaPickUpLimited>()

    private val _isUpdate = MutableStateFlow(false)
    val isUpdate: StateFlow<Boolean> get() = _isUpdate

    fun updateSe(isF: Boolean) {
        _isUpdate.value = isF
    }

    // Function to update the selected PaymentMethod.
    fun updatedSelectedPaymentMethod(sPaymentMethod: PaymentMethod) {
        // Both holders are written together so LiveData observers and shp collectors see the same
        // selection, but an equal value does not re-emit on shp.
        _sharedPaymentMehtod.value = sPaymentMethod
        _shp.value = sPaymentMethod
    }

    // LiveData holding the initial PaymentMethod before any changes.
    private val _initialSharedPaymentMehtod = MutableLiveData<PaymentMethod>()
    val initialSharedPaymentMehtod: LiveData<PaymentMethod> get() = _initialSharedPaymentMehtod

    // Function to update the initial PaymentMethod before any changes occur.
    fun updatedInitialSelectedPaymentMethod(sPaymentMethod: PaymentMethod) {
        _initialSharedPaymentMehtod.value = sPaymentMethod
    }

    // LiveData holding the pop-up stack value.
    private val _poUpStack = MutableLiveData<Int>()
    val poUpStack: LiveData<Int> get() = _poUpStack

    // Function to update the pop-up stack value.
    fun updatePopUpstack(appId: Int?) {
        // A null appId is stored as is, so observers must handle null.
        _poUpStack.value = appId
    }

    // LiveData for managing updates to the application id.
    private val _updateAppId = MutableLiveData<Int>()
    val updateAppId: LiveData<Int> get() = _updateAppId
    fun updateAppId(appId: Int?) {
        _updateAppId.value = appId
    }

    // LiveData to control whether adding a new card is enabled in the UI.
    private val _enabledAddNewCard = MutableLiveData(true)

    // Property to expose the enabled state of adding a new card.
    val enabledAddNewCard: LiveData<Boolean> get() = _enabledAddNewCard

    // Function to enable or disable adding a new card in the UI.
    fun enableAddNewCard(isEnabled: Boolean) {
        _enabledAddNewCard.value = isEnabled
    }


    // StateFlow to handle unauthorized access with status code handling.
    private val _unAuthorized = MutableStateFlow("200")
    // Property to expose the unauthorized access state as StateFlow.
    val unAuthorized: StateFlow<String> get() = _unAuthorized
    // Function to set the unauthorized access state to "401".
    fun setUnAuthorised() {
        // Nothing in this class sets it back to "200", and repeated calls do not re-emit, so
        // collectors react only once.
        _unAuthorized.value = "401"
    }

    // Property to expose the promoCode value as StateFlow.
    private val _promoCode = MutableStateFlow<String?>(null)
    val promoCode: StateFlow<String?> get() = _promoCode


    // Function to update the promoCode value.
    fun updatePromoCode(promoCode: String) {
        // This starts as null, and because this setter only takes non-null values, it can never
        // return to null.
        _promoCode.value = promoCode
    }

}
