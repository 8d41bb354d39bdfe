/*
 * Holds the UI state for sending wallet balance to another user and runs the four network calls of
 * that flow through injected use cases. Mobile, amount and comment text live in StateFlows, while
 * validation flags and OTP data live in Compose state. Every network call writes to one shared
 * dataState: Loading first, then Complete or Error from its result callback. A 401 from any call
 * also writes the code into unAuthorized. Instances come from provideFactory, which fills its
 * dependencies from DataManager and Koin.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.data.DataManager
import app.common.data.datastate.DataState
import app.common.data.domain_network.walletapi.walletusecase.BalanceTransferUseeCase
import app.common.data.domain_network.walletapi.walletusecase.CheckBalanceTransferUseeCase
import app.common.data.domain_network.walletapi.walletusecase.SendOtpTransactionVerficationUseCase
import app.common.data.domain_network.walletapi.walletusecase.VerifyOtpTransactionVerficationUseCase
import app.common.data.model.auth.OtpResponse
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.VerifyOtpRequest
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.model.basemodel.onError
import app.common.data.model.basemodel.onException
import app.common.data.model.basemodel.onSuccess
import app.common.data.model.walletdatamodel.walletrequest.BalanceTransferRequest
import app.common.data.model.walletdatamodel.walletrequest.CheckBalanceTransferRequest
import app.common.data.model.walletdatamodel.walletrequest.CheckBalanceTransferResponse
import app.common.presentation.mvvm.vm.AppViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class TransferViewModel(
    dm: DataManager,
    val checkBalanceTransferUseeCase: CheckBalanceTransferUseeCase,
    val verifyOtpTransactionVerficationUseCase: VerifyOtpTransactionVerficationUseCase,
    val sendOtpTransactionVerficationUseCase: SendOtpTransactionVerficationUseCase,
    val balanceTransferUseeCase: BalanceTransferUseeCase,

) : AppViewModel(dm) {

    /**
     * One status value shared by all four network calls, exposed read-only through dataState, so
     * the last call to report decides what it shows.
     */
    private val _dataState: MutableState<DataState<String>> = mutableStateOf(DataState.IDLE(null))
    val dataState: State<DataState<String>> get() = _dataState

    /**
     * Written only by isValidate; true means the amount text is empty, not a number, or zero.
     */
    var isHaveError by mutableStateOf(false)


    /**
     * Returns the shared status to IDLE, dropping any Complete or Error left by the last call.
     */
    fun manualUpdateDataState() {
        _dataState.value = DataState.IDLE()
    }

    var isMobileEditTextHaveError by mutableStateOf(false)

    private val _mobileInputTextChange = MutableStateFlow("")
    val mobileInputTextChange: StateFlow<String>
        get() = _mobileInputTextChange

    private val _balanceInputTextChange = MutableStateFlow("")
    val balanceInputTextChange: StateFlow<String>
        get() = _balanceInputTextChange

    private val _commentInputTextChange = MutableStateFlow("")
    val commentInputTextChange: StateFlow<String>
        get() = _commentInputTextChange

    /**
     * Holds the last unauthorized code as text. It starts at "200", and each of the four calls
     * writes "401" here on a 401 error; nothing in this class sets it back.
     */
    private val _unAuthorized = MutableStateFlow("200")
    val unAuthorized: StateFlow<String> get() = _unAuthorized

    /**
     * A getter, so dm.pref.user is read again on every access.
     */
    val myAccountInfo: UserLoginResponse? get() = dm.pref.user

    /**
     * Calling code and mobile are joined with no separator, so callingCode "+966" and mobile
     * "512345678" give "+966512345678".
     */
    val mobileUser: String
        get() = "${myAccountInfo?.callingCode}${myAccountInfo?.mobile}"

    fun updateMobileTextChange(inputText: String) {
        // A local number starting with "05" is turned into the +966 international form
        if (inputText.take(2).contains("05")) {
            // For "0512345678" the leading 0 is dropped and the result is "+966512345678". Text
            // that already starts with "+966" fails the check and is stored as typed.
            _mobileInputTextChange.value = "+966" + inputText.drop(1)
        } else {
            _mobileInputTextChange.value = inputText
            Timber.d("updTETextChange $inputText")
        }
    }

    fun updateBalanceTextChange(inputText: String) {
        _balanceInputTextChange.value = inputText
        Timber.d("updTETextChange $inputText")
    }

    fun updateCommentTextChange(inputText: String) {
        _commentInputTextChange.value = inputText
        Timber.d("updTETextChange $inputText")
    }

    fun isValidate(inputText: String) {
        // Traced cases: "" sets true, "abc" makes toFloat throw and sets true, "0" and "0.00"
        // parse to 0.0f and set true, and "12.5" sets false.
        isHaveError = if (inputText.isNotEmpty()) try {
            val checkValue = inputText.toFloat()
            checkValue == 0.0f
        } catch (e: Exception) {
            true
        } else true

    }

    fun isValidateMobileText(mobileText: String) {
        // Only emptiness is checked here; the length and format of the number are not.
        isMobileEditTextHaveError = mobileText.isEmpty()
    }


    /**
     * Starts as an empty response and is overwritten by each successful checkBalanceTransfer
     * result.
     */
    private val _checkBalanceTransferResponce = MutableStateFlow(CheckBalanceTransferResponse())
    val checkBalanceTransferResponse: StateFlow<CheckBalanceTransferResponse>
        get() = _checkBalanceTransferResponce

    /**
     * Looks up the receiver before a transfer; the caller's onSuccess receives the customer name,
     * not the whole response.
     */
    fun checkBalanceTransfer(
        checkBalanceTransferRequest: CheckBalanceTransferRequest,
        onSuccess: (name: String) -> Unit
    ) {
        _dataState.value = DataState.Loading(true)

        checkBalanceTransferUseeCase.execute(checkBalanceTransferRequest){
            it.onSuccess { responseData ->
                _dataState.value = DataState.Complete()
                _checkBalanceTransferResponce.value = responseData
                // Complete is already set above, so a null body moves the status on to Error
                // within the same callback.
                if (responseData != null) {
                    // If customer_name is null the status stays Complete, but onSuccess is not
                    // called.
                    responseData.customer_name?.let { name -> onSuccess(name) }
                } else {
                    _dataState.value= DataState.Error("Error")
                }
            }.onError { code, message ->
                if (code == "401") {
                    Timber.d(" " + " " + code)
                    _dataState.value = DataState.Error("$message $code")
                    _unAuthorized.value = code.toString()
                } else {
                    _dataState.value= DataState.Error(message)
                }
            }.onException {
                _dataState.value= DataState.Error(it.message)
                Timber.d("testDraw  onException ${it.message }")
            }
        }

    }

    /**
     * Set through updateContactsUpdate.
     */
    var userMobileNumber by mutableStateOf("")


    fun updateContactsUpdate(mobileNumber: String?) {
        // A null number is stored as "3"; any other value is stored unchanged.
        userMobileNumber = mobileNumber?.let {
            it
        } ?: "3"
    }

    var isAddedText: Boolean by mutableStateOf(false)

    fun isAddedText(isAdded: Boolean) {
        isAddedText = isAdded
    }

    /**
     * Changes only through canGetContact.
     */
    private val _canGetContacts = MutableStateFlow(false)
    val canGetContacts: StateFlow<Boolean>
        get() = _canGetContacts

    fun canGetContact(canGetContact: Boolean) {
        _canGetContacts.value = canGetContact
    }


    var otpCode by mutableStateOf("")


    /**
     * Starts null and is filled from a successful sendOtp result.
     */
    var sendOtpResponse: OtpResponse? by mutableStateOf(null)

    /**
     * Success here carries no data to the caller; the outcome shown rests only on which branch the
     * use case reports.
     */
    fun verifyTrnsAction(otpVerifyRequest: VerifyOtpRequest, onSuccess: () -> Unit) {
        _dataState.value = DataState.Loading(true)

        verifyOtpTransactionVerficationUseCase.execute(otpVerifyRequest) {
            it.onSuccess {
                _dataState.value = DataState.Complete()

                onSuccess()

            }.onError { code, message ->
                if (code == "401") {
                    Timber.d(" " + " " + code)
                    _dataState.value = DataState.Error("$message $code")
                    _unAuthorized.value = code.toString()
                } else {
                    _dataState.value= DataState.Error(message)
                }
            }.onException {
                _dataState.value= DataState.Error(it.message)
                Timber.d("testDraw  onException ${it.message }")
            }
        }


    }

    fun sendOtp(sendOtpRequest: SendOtpRequest, onSuccess: () -> Unit) {
        _dataState.value = DataState.Loading(true)

        sendOtpTransactionVerficationUseCase.execute(sendOtpRequest){
            it.onSuccess {responderData->
                _dataState.value = DataState.Complete()
                // onSuccess runs before sendOtpResponse is assigned, so code inside the callback
                // still reads the previous response.
                onSuccess()
                sendOtpResponse = responderData
            }.onError { code, message ->
                if (code == "401") {
                    Timber.d(" " + " " + code)
                    _dataState.value = DataState.Error("$message $code")
                    _unAuthorized.value = code.toString()
                } else {
                    _dataState.value= DataState.Error(message)
                }
            }.onException {
                _dataState.value= DataState.Error(it.message)
                Timber.d("testDraw  onException ${it.message }")
            }
        }


    }

    /**
     * Uses the same status and 401 handling as the other calls; the callback only signals that the
     * transfer call succeeded.
     */
    fun balanceTransfer(balanceTransferRequest: BalanceTransferRequest, onSuccess: () -> Unit) {
        _dataState.value = DataState.Loading(true)

        balanceTransferUseeCase.execute(balanceTransferRequest){
            it.onSuccess {
                _dataState.value = DataState.Complete()
                onSuccess()
            }.onError { code, message ->
                if (code == "401") {
                    Timber.d(" " + " " + code)
                    _dataState.value = DataState.Error("$message $code")
                    _unAuthorized.value = code.toString()
                } else {
                    _dataState.value= DataState.Error(message)
                }
            }.onException {
                _dataState.value= DataState.Error(it.message)
                Timber.d("testDraw  onException ${it.message }")
            }
        }
    }


    /**
     * Changes only through canGetScreenShot(Boolean).
     */
    private val _canGetScreenShot = MutableStateFlow(false)
    val canGetScreenShot: StateFlow<Boolean>
        get() = _canGetScreenShot

    fun canGetScreenShot(canGetScreenShot: Boolean) {
        _canGetScreenShot.value = canGetScreenShot
    }

    fun clear() {
        // Like manualUpdateDataState, puts the status back to IDLE, here passing a payload
        // argument instead of using the default.
        _dataState.value = (DataState.IDLE(""))
    }

    companion object {

        /**
         * Default arguments are evaluated when provideFactory is called, not when create runs, so
         * Koin must already be able to supply all four use cases at that moment.
         */
        fun provideFactory(

            dataManager: DataManager = DataManager.instance(),
            checkBalanceTransferUseeCase: CheckBalanceTransferUseeCase = KoinJavaComponent.get(CheckBalanceTransferUseeCase::class.java),
            sendOtpTransactionVerficationUseCase: SendOtpTransactionVerficationUseCase = KoinJavaComponent.get(SendOtpTransactionVerficationUseCase::class.java),
            verifyOtpTransactionVerficationUseCase: VerifyOtpTransactionVerficationUseCase = KoinJavaComponent.get(VerifyOtpTransactionVerficationUseCase::class.java),
            balanceTransferUseeCase: BalanceTransferUseeCase = KoinJavaComponent.get(BalanceTransferUseeCase::class.java)
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // modelClass is ignored and the result is cast unchecked to T, so this factory is
                // only correct when asked for TransferViewModel.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    TransferViewModel(
                        dataManager,

                        checkBalanceTransferUseeCase,
                        verifyOtpTransactionVerficationUseCase,
                        sendOtpTransactionVerficationUseCase,
                        balanceTransferUseeCase
                    ) as T
            }
    }
}
