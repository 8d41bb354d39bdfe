/*
 * Keeps the state of a wallet top-up screen and runs its two network calls. The screen writes the
 * typed amount through updTETextChange and the chosen card through setSelectmethod, and isValidate
 * sets the flag that isHaveError reads. subMitTopUp and topUp each set dataState to Loading, then
 * to Complete followed by the caller's callback, or to Error. An error with code "401" also sets
 * unAuthorized, and clear returns dataState to idle.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.chauffeur.swagger.model.PaymentMethod
import app.common.data.DataManager
import app.common.data.datastate.DataState
import app.common.data.domain_network.walletapi.walletusecase.SubMitTopUpUseCase
import app.common.data.domain_network.walletapi.walletusecase.TopUpUseCase
import app.common.data.model.basemodel.onError
import app.common.data.model.basemodel.onException
import app.common.data.model.basemodel.onSuccess
import app.common.data.model.walletdatamodel.walletrequest.SubmitTopUpRequest
import app.common.data.model.walletdatamodel.walletrequest.SubmitTopUpResponse
import app.common.data.model.walletdatamodel.walletrequest.TopUpRequest
import app.common.presentation.mvvm.vm.AppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the top-up's amount and card, and runs its two wallet calls: submit, then confirm.
 */
class TopUpViewModel(
    dm: DataManager,
    val subMitTopUpUseCase: SubMitTopUpUseCase,
    val topUpUseCase: TopUpUseCase,
) : AppViewModel(dm) {

    /**
     * Compose state, so a composable that reads it recomposes on each change; it starts as
     * IDLE(null), while clear later sets IDLE("").
     */
    private val _dataState: MutableState<DataState<String>> = mutableStateOf(DataState.IDLE(null))
    val dataState: State<DataState<String>> get() = _dataState

    /**
     * "200" until an error arrives with code "401"; nothing in this class sets it back.
     */
    private val _unAuthorized = MutableStateFlow("200")
    val unAuthorized: StateFlow<String> get() = _unAuthorized

    private val _inputTextChange = MutableStateFlow("")
    val inputTextChange: StateFlow<String> get() = _inputTextChange

    private val _selectedPaymentMethod = MutableStateFlow<PaymentMethod?>(null)
    val selectedPaymentMethod: StateFlow<PaymentMethod?> get() = _selectedPaymentMethod

    /**
     * Compose state, so a composable that calls isHaveError redraws when isValidate flips it.
     */
    private var haveError by mutableStateOf(false)

    val mobileUser: String
        get() = "${dm.pref.user?.callingCode}${dm.pref.user?.mobile}"

    fun updTETextChange(inputText: String) {
        _inputTextChange.value = inputText
    }

    fun isHaveError() = haveError

    // An empty amount or one that is zero is an error.
    fun isValidate(inputText: String) {
        // For example, "12.5" parses to 12.5f, so there is no error; "0.0" gives 0f and "abc"
        // gives null, so both are errors; a negative such as "-5" passes.
        haveError = inputText.toFloatOrNull()?.let { it == 0f } ?: true
    }

    fun setSelectmethod(method: PaymentMethod?) {
        _selectedPaymentMethod.value = method
    }

    fun subMitTopUp(request: SubmitTopUpRequest, onSuccess: (SubmitTopUpResponse?) -> Unit) {
        // Loading is set before the call, so the screen shows progress until the result callback
        // replaces it.
        _dataState.value = DataState.Loading(true)
        subMitTopUpUseCase.execute(request) { result ->
            result.onSuccess {
                _dataState.value = DataState.Complete()
                onSuccess(it)
            }.onError { code, message -> onError(code, message) }
                .onException { _dataState.value = DataState.Error(it.message) }
        }
    }

    /**
     * Works like subMitTopUp, but the success callback gets no response body.
     */
    fun topUp(request: TopUpRequest, onSuccess: () -> Unit) {
        _dataState.value = DataState.Loading(true)
        topUpUseCase.execute(request) { result ->
            result.onSuccess {
                _dataState.value = DataState.Complete()
                onSuccess()
            }.onError { code, message -> onError(code, message) }
                .onException { _dataState.value = DataState.Error(it.message) }
        }
    }

    /**
     * Only code "401" changes unAuthorized; every other code just puts the message into dataState
     * as Error.
     */
    private fun onError(code: String?, message: String?) {
        if (code == "401") _unAuthorized.value = code
        _dataState.value = DataState.Error(message)
    }

    fun clear() {
        _dataState.value = DataState.IDLE("")
    }
}
