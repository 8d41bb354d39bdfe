/*
 * Holds the state of the promo-code screen. It loads the promo list through GetPromoCodeUseCase
 * and adds a code through AddPromoCodeUseCase, and each request reports its progress on its own
 * DataState flow: dataState for loading the list and dataStateA for adding a code. Selection
 * changes rewrite the promoCodeList flow. Input validation, dialog visibility and flags the UI
 * reads directly are held in Compose mutableStateOf fields. The UI observes a flow until it
 * reaches Complete or Error, then calls clear, manualUpdateDataState or clearDataStaA to reset it
 * to IDLE.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import app.common.data.DataManager
import app.common.data.datastate.DataState
import app.common.data.domain_network.walletapi.walletusecase.AddPromoCodeUseCase
import app.common.data.domain_network.walletapi.walletusecase.GetPromoCodeUseCase
import app.common.data.model.auth.OtpResponse
import app.common.data.model.basemodel.onException
import app.common.data.model.basemodel.onError
import app.common.data.model.basemodel.onSuccess
import app.common.data.model.basemodel.onSuccessShowMessage
import app.common.data.model.walletdatamodel.PromoCodeData
import app.common.data.model.walletdatamodel.RequestGetPromoCode
import app.common.data.model.walletdatamodel.RequestPromoCode
import app.common.presentation.mvvm.vm.AppViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class QRCodeViewModel(
    dm: DataManager,
     val getPromoCodeUseCase: GetPromoCodeUseCase,
     val addPromoCodeUseCase: AddPromoCodeUseCase,

    ) : AppViewModel(dm) {

    /**
     * Progress of getPromoCodes: Loading, then Complete or Error.
     */
    private val _dataState: MutableStateFlow<DataState<String>> =
        MutableStateFlow(DataState.IDLE(""))
    /**
     * Progress of addPromoCodes, kept apart so an add and a list load can show their states
     * independently.
     */
    private val _dataStateA: MutableStateFlow<DataState<String>> =
        MutableStateFlow(DataState.IDLE(""))
    var isHaveError by mutableStateOf(false)
    var isQrCodeEditTextHaveError by mutableStateOf(false)
    private val _qrCodeInputTextChange = MutableStateFlow("")
    /**
     * Starts as "200" and is overwritten only when getPromoCodes receives a 401 error code.
     */
    private val _unAuthorized = MutableStateFlow("200")
    /**
     * Null until a successful fetch, updatePromoList or a selection change sets it.
     */
    private val _promoCodeList = MutableStateFlow<List<PromoCodeData>?>(null)
    private val _addPromoCodeSuccess = MutableStateFlow<String?>(null)
    private val _userMobileNumber = MutableStateFlow("")
    var qrCode by mutableStateOf("")
    var isAddedText by mutableStateOf(false)
    private val _canGetContacts = MutableStateFlow(false)
    var otpCode by mutableStateOf("")
    var sendOtpResponse by mutableStateOf<OtpResponse?>(null)
    private val _canGetScreenShot = MutableStateFlow(false)
    var promoCodeData by mutableStateOf<PromoCodeData?>(null)
    var canShowDilaog by mutableStateOf(false)
    val dataState: StateFlow<DataState<String>> get() = _dataState
    val dataStateA: StateFlow<DataState<String>> get() = _dataStateA


    /**
     * Resets to IDLE using its default argument, whereas clear passes an empty string explicitly.
     */
    fun manualUpdateDataState(){
        _dataState.value = DataState.IDLE()
    }

    fun updatePromoCodeTextChange(inputText: String) {
        _qrCodeInputTextChange.value = inputText
        Timber.d("updTETextChange $inputText")
    }

    fun isValidate(inputText: String) {
        Timber.d("qrCodeInputTextChange inputText  $inputText")
        // Only an empty string counts as an error, so whitespace-only input passes.
        isHaveError = inputText.isEmpty()
    }

    /**
     * Sets the error flag and returns its inverse, so callers can gate submission on the result.
     */
    fun isValidateQrCodeText(qrCode: String):Boolean {
        isQrCodeEditTextHaveError = qrCode.isEmpty()
        return qrCode.isNotEmpty()
    }

    val qrCodeInputTextChange: StateFlow<String>
        get() = _qrCodeInputTextChange

    val unAuthorized: StateFlow<String>
        get() = _unAuthorized

    val promoCodeList: StateFlow<List<PromoCodeData>?>
        get() = _promoCodeList

    fun getPromoCodes(requestGetPromoCode: RequestGetPromoCode) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared;
        // Loading is published before the use case starts.
        viewModelScope.launch {
            _dataState.value = DataState.Loading(true)
            getPromoCodeUseCase.execute(requestGetPromoCode) {result->
                result.onSuccess {
                    _promoCodeList.value = it
                    _dataState.value = DataState.Complete()
                }.onSuccessShowMessage {

                }
                    .onError { code, msg ->
                        if (code == "401") {
                            Timber.d("  $code")
                            // A 401 gets the code appended to the message and is also pushed to
                            // unAuthorized so observers can react to an expired session.
                            _dataState.value = DataState.Error("$msg $code")
                            _unAuthorized.value = code.toString()
                        } else {
                            _dataState.value = DataState.Error(msg)
                        }
                    }.onException {
                        _dataState.value = DataState.Error(it.message)
                        Timber.d("testDraw  onException ${it.message}")
                    }
            }
        }
    }

    fun updatePromoList(promoList: List<PromoCodeData>?) {
        _promoCodeList.value = promoList
    }

    val addPromoCodeSuccess: StateFlow<String?>
        get() = _addPromoCodeSuccess

    /**
     * Unlike getPromoCodes this is not launched in viewModelScope, and a 401 is only folded into
     * the error message without touching unAuthorized.
     */
    fun addPromoCodes(promoCode: RequestPromoCode) {
            _dataStateA.value = DataState.Loading(true)
        addPromoCodeUseCase.execute(promoCode) { result ->
            result.onSuccess {
                _dataStateA.value = DataState.Complete()
                // Publishes the server message so the UI can show a confirmation.
                _addPromoCodeSuccess.value = it.message
            }.onError { code, msg ->
                if (code == "401") {
                    Timber.d("  $code")
                    _dataStateA.value = DataState.Error("$msg $code")
                } else {
                    _dataStateA.value = DataState.Error(msg)
                }
            }.onException {
                _dataStateA.value = DataState.Error(it.message)
                Timber.d("testDraw  onException ${it.message}")
            }
        }
    }

    fun updateQrCode(mobileNumber: String?) {
        // A null number falls back to the literal "3".
        qrCode = mobileNumber ?: "3"
    }

    fun isAddedText(isAdded: Boolean) {
        isAddedText = isAdded
    }
    val canGetContacts: StateFlow<Boolean>
        get() = _canGetContacts

    fun canGetContact(canGetContact:Boolean){
        _canGetContacts.value = canGetContact
    }
    val canGetScreenShot: StateFlow<Boolean>
        get() = _canGetScreenShot

    fun canGetScreenShot(canGetScreenShot:Boolean){
        _canGetScreenShot.value = canGetScreenShot
    }


    /**
     * Returns the list-load state to IDLE so a consumed Complete or Error is not handled twice.
     */
    fun clear() {
        _dataState.value = DataState.IDLE("")
    }

    /**
     * Same reset for the add-code state.
     */
    fun clearDataStaA() {
        _dataStateA.value = DataState.IDLE("")
    }


    // Toggles the selection of the given promo code and deselects every other entry in the list.
    fun updateQrCode( promoCode: PromoCodeData?, promoListt: List<PromoCodeData>?) {
        val selected = promoCode?.copy(isSelectedItem = !promoCode.isSelectedItem)
        promoCodeData = selected
        Timber.d("PROMOCODEDATA promoCode90 $promoCodeData ")
        // Entries are matched by code, e.g. list [A(false), B(true)] and tap A gives [A(true),
        // B(false)]; tapping A again gives [A(false), B(false)], leaving nothing selected.
        val list = promoListt?.map {
            if (it.code == promoCode?.code) {
                selected!!
            } else {
                it.copy(isSelectedItem = false)
            }
        }
        _promoCodeList.value = list
    }
    fun updateCanShowDialogQrCode(canShow:Boolean) {
        // Read by the UI to decide whether the QR-code dialog is shown.
        canShowDilaog = canShow
    }

    companion object
}
